/*
 * Provides a new no-op URI opener on each get, with one shared provider instance held in a nested
 * holder class.
 */
package app.links;

import app.inject.Provider;

public final class NoOpUriOpenerProvider implements Provider {

    public static final class Holder {
        public static final NoOpUriOpenerProvider INSTANCE = new NoOpUriOpenerProvider();
    }

    @Override // app.inject.Provider
    public Object get() {
        return new NoOpUriOpener();
    }
}
