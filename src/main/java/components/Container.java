/*
 * Keeps one lazily created registry of components keyed by class; getInstance is synchronized, so
 * concurrent first calls build only one instance.
 */
package components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import deeplink.DeepLinkRouter;
import session.Session;

/**
 * The process-wide component registry, keyed by class. It starts with the launch Session and the
 * DeepLinkRouter.
 */
public final class Container {
    private static Container instance;

    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private Container() {
        // Registering these two here keeps the map non-empty from creation, so checkActive fails
        // only if entries are later removed; the concurrent map rejects null keys and values.
        components.put(Session.class, new Session());
        components.put(DeepLinkRouter.class, new DeepLinkRouter());
    }

    public static synchronized Container getInstance() {
        if (instance == null) {
            instance = new Container();
        }
        return instance;
    }

    /** Fails fast if the registry holds no components. */
    public void checkActive() {
        if (components.isEmpty()) {
            throw new IllegalStateException("Container holds no components");
        }
    }
}
