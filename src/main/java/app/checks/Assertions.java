/*
 * Wraps Guava's null check so callers get the checked value back for inline use.
 */
package app.checks;

import com.google.common.base.Preconditions;

public final class Assertions {

    /** Returns the value; throws NullPointerException with the message when it is null. */
    public static <T> T check(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
