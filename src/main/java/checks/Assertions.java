/*
 * A single static state check that delegates to Guava's Preconditions.checkState; a true condition
 * returns with no effect.
 */
package checks;

import com.google.common.base.Preconditions;

public final class Assertions {

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }
}
