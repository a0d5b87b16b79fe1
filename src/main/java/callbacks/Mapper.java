package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Callback chosen by kind. Kind 8: the launcher's notification-permission result, which is only
 * logged; the system keeps the grant.
 */
public final class Mapper implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public Mapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.i("Permission", "Notification permission granted: " + granted);
    }
}
