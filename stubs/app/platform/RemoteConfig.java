// Stand-in for the remote-config library's entry point (a Firebase Remote Config piece, not
// served by the registries here). init() sets up its components; the only one is the
// StoreFactory, whose store answers defaults only and fetches nothing.
package app.platform;

import com.google.common.collect.ClassToInstanceMap;
import com.google.common.collect.ImmutableClassToInstanceMap;

import app.remote.StoreFactory;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public ClassToInstanceMap<Object> container;

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (container == null) {
            container = ImmutableClassToInstanceMap.of(StoreFactory.class, new StoreFactory());
        }
    }
}
