/*
 * A holder that cannot be instantiated; Counter is a FlagValue subtype, so this flag can be told
 * apart from others by its type.
 */
package app.ui;

import screens.FlagValue;

/** The count of moves shown with the game. */
public final class MoveCounter {
    private MoveCounter() {
    }

    /** Whether the count is shown. */
    public static final class Counter extends FlagValue {
        public Counter(boolean value) {
            super(value);
        }
    }
}
