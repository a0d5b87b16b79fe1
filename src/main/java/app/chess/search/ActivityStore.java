/*
 * Answers three device questions from an Android Context: whether the UI mode is television,
 * whether one package is installed, and whether the smallest screen width reaches the tablet
 * threshold. Each call asks the system again, so no answer is cached.
 */
package app.chess.search;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

/**
 * The device's form factor: a TV, or a tablet (smallest width of at least 600 dp).
 */
public class ActivityStore {
    public final Context context;

    public ActivityStore(Context context) {
        this.context = context;
    }

    public boolean isTv() {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // A missing UI mode service yields false rather than an exception.
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Whether Google Play services are installed on the device. */
    public boolean isEnabled() {
        try {
            // Flags 0 asks only whether the package exists; a missing package throws
            // NameNotFoundException, which becomes false below.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isTablet() {
        // smallestScreenWidthDp ignores orientation, so a 600 dp device counts as a tablet in
        // portrait and landscape alike.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
