/*
 * Pairs an app version code with a pack state; both fields are final.
 */
package r6;

/** An asset-pack session: the app version it was made for and its pack's state. */
public final class PackSession {
    public final int appVersion;
    public final PackState pack;

    public PackSession(int appVersion, PackState pack) {
        this.appVersion = appVersion;
        this.pack = pack;
    }
}
