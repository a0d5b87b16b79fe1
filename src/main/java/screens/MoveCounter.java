/*
 * Only a holder for FlagScreen; the private constructor means MoveCounter itself has no instances.
 */
package screens;

/** The count of moves shown on a screen. */
public final class MoveCounter {
    private MoveCounter() {
    }

    /** Whether the count is shown. */
    public static final class FlagScreen extends FlagValue {
        public FlagScreen(boolean value) {
            super(value);
        }
    }
}
