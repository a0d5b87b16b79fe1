/*
 * Exposes the inherited isInstant check under the name isInstantApp; the answer is the same.
 */
package instantapp;

import android.content.Context;

import instant.InstantAppDetector;

/**
 * InstantAppDetector under the name the analytics logger uses.
 */
public class InstantAppHelper extends InstantAppDetector {
    public static boolean isInstantApp(Context context) {
        return isInstant(context);
    }
}
