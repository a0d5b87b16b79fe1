/*
 * Answers whether the app runs as an instant app by asking the package manager, and answers false
 * on devices older than API 26.
 */
package instant;

import android.content.Context;
import android.os.Build;

/**
 * Whether the app runs as an instant app. instantapp.InstantAppHelper answers the same under its
 * own name.
 */
public class InstantAppDetector {
    public static boolean isInstant(Context context) {
        // PackageManager.isInstantApp() exists from API 26; before that there are no instant apps
        // of this kind.
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
