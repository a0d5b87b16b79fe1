/*
 * Serves only as a namespace: the private constructor blocks instances, and Toggle passes its
 * boolean straight to FlagValue.
 */
package features;

import screens.FlagValue;

/** A feature of the app. */
public final class Feature {
    private Feature() {
    }

    /** Whether the feature is on. */
    public static final class Toggle extends FlagValue {
        public Toggle(boolean value) {
            super(value);
        }
    }
}
