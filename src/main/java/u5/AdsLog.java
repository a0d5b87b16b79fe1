/*
 * Writes ad errors, with their throwable, to Android's log at error level under the tag Ads.
 */
package u5;

import android.util.Log;

/** The ads library's log. */
public final class AdsLog {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
