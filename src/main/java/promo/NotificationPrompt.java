/*
 * Requests the notification permission on Amazon builds running Android 13 or later, while the
 * permission is still denied.
 */
package promo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import permissions.PermissionCheck;
import platform.Platform;

/**
 * The fallback when no promotion was shown: asks for the notification permission (Android 13+)
 * while it is not granted, where the launch has not asked already. The launcher asks at start on
 * every store but Amazon, so one start asks once.
 */
public final class NotificationPrompt {
  private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
  /**
   * The activity's permission result callback receives this code, which tells this request apart
   * from others.
   */
  private static final int REQUEST_CODE = 1;

  private final Activity activity;
  private final Platform platform;

  public NotificationPrompt(Activity activity, Platform platform) {
    this.activity = activity;
    this.platform = platform;
  }

  public void show() {
    // The version check comes before the permission check because POST_NOTIFICATIONS is a runtime
    // permission only from API 33; below that, the request is skipped entirely.
    if (platform == Platform.AMAZON
        && Build.VERSION.SDK_INT >= 33
        && PermissionCheck.check(activity, PERMISSION) != PackageManager.PERMISSION_GRANTED) {
      activity.requestPermissions(new String[] {PERMISSION}, REQUEST_CODE);
    }
  }
}
