// Stand-in for the remote-config component that hands out the default store (see
// app.platform.RemoteConfig).
package app.remote;

public final class StoreFactory {
    private Store store;

    /** The default store; the same one on every call. */
    public synchronized Store create() {
        if (store == null) {
            store = new Store();
        }
        return store;
    }
}
