/*
 * Makes ids from a fresh random UUID in its string form.
 */
package id;

import java.util.UUID;

public final class Ids {

    /** A new id, different on every call. */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
