package m5;

import com.google.common.base.Preconditions;

/**
 * Checks through Guava's Preconditions.
 */
public final class a_2 {

    /** Throws IllegalStateException when the condition is false. */
    public static void B(boolean condition) {
        Preconditions.checkState(condition);
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void C(boolean condition, Object message) {
        Preconditions.checkArgument(condition, message);
    }
}
