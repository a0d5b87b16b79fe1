// Stand-in for a remote-config value (see app.remote.Store). Its callers read the number through
// getKey() and the flag through getValue().
package app.remote;

public interface Entry {
    /** The value as a number; 0 when it is not one. */
    long getKey();

    /** The value as a flag; false when it is not one. */
    boolean getValue();
}
