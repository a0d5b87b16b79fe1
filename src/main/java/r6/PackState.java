/*
 * An immutable triple; status uses the codes PackStatus reads, where 4 to 6 mean the session is
 * over.
 */
package r6;

/** The state of one asset pack in a session: its name, its version and its status. */
public final class PackState {
    public final String name;
    public final long version;
    public final int status;

    public PackState(String name, long version, int status) {
        this.name = name;
        this.version = version;
        this.status = status;
    }
}
