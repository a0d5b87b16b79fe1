// Stand-in for the remote-config library's settings change (see app.remote.Store): it applies the
// settings to the store.
package app.callbacks;

import java.util.concurrent.Callable;

import app.remote.Config;
import app.remote.Store;

public final class ConfigChange implements Callable<Void> {
    public final Store store;
    public final Config config;
    public final int kind;

    public ConfigChange(Store store, Config config, int kind) {
        this.store = store;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Void call() {
        store.config = config;
        return null;
    }
}
