package u5;

import android.util.Log;

/** The ads library's log. */
public final class t4_2 {

    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
