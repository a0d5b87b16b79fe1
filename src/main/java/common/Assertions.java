/*
 * Routes null checks through Guava so that callers can check a value and use it in one expression.
 */
package common;

import com.google.common.base.Preconditions;

public final class Assertions {

    /** Returns the value; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
