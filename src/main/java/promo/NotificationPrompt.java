package promo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import permissions.PermissionCheck;

/**
 * The fallback when no promotion was shown: asks for the notification permission (Android 13+)
 * while it is not granted.
 */
public final class NotificationPrompt {
  private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
  private static final int REQUEST_CODE = 1;

  private final Activity activity;

  public NotificationPrompt(Activity activity) {
    this.activity = activity;
  }

  public void show() {
    if (Build.VERSION.SDK_INT >= 33
        && PermissionCheck.check(activity, PERMISSION) != PackageManager.PERMISSION_GRANTED) {
      activity.requestPermissions(new String[] {PERMISSION}, REQUEST_CODE);
    }
  }
}
