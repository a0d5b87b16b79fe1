/*
 * A namespace that cannot be instantiated; its Entry names one background by a string key.
 */
package app.ui;

/** The backgrounds of the app's screens. */
public final class BackgroundSpec {
    private BackgroundSpec() {
    }

    /** One background, by its key. */
    public static final class Entry {
        public final String key;

        public Entry(String key) {
            this.key = key;
        }
    }
}
