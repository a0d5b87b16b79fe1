/*
 * Adapts one runtime-permission request to the AndroidX activity-result contract, turning a
 * permission name into a request intent and the returned intent into a boolean.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for one runtime permission; the result is whether it was granted.
 */
public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String permission) {
        // The platform request takes an array, so the single permission is wrapped in a
        // one-element array.
        return new Intent(FragmentActivity.ACTION_REQUEST_PERMISSIONS)
                .putExtra(FragmentActivity.EXTRA_PERMISSIONS, new String[] {permission});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false;
        }
        int[] grantResults = intent.getIntArrayExtra(FragmentActivity.EXTRA_PERMISSION_GRANT_RESULTS);
        // Only the first entry is read because exactly one permission was requested; an empty or
        // missing result array counts as denied.
        return grantResults != null
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
