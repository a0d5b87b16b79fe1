/*
 * Turns any value into a boolean through its text, e.g. "TRUE" gives true.
 */
package helpers;

public final class Flags {

    /** True for Boolean.TRUE and for the text "true" in any case; false otherwise, null included. */
    public static boolean isTrue(Object value) {
        return Boolean.parseBoolean(String.valueOf(value));
    }
}
