/*
 * Builds and schedules local notifications that reopen the app's launcher activity.
 */
package app.bridge;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.rensalix.AndroidLauncher;

import app.compat.NotificationBuilder;
import app.notify.Notifier;

public class NotificationSender implements Notifier {
  public final Activity activity;

  public NotificationSender(Activity activity) {
    this.activity = activity;
  }

  public final Notification buildNotification(String title, String text) {
    Intent intent = new Intent(this.activity, AndroidLauncher.class);
    // This path ends with currentchallenge, the suffix that LinkHandler.handle routes to its
    // current-challenge task.
    intent.setData(Uri.parse("/notifopen/currentchallenge"));
    // Request code 0 with the same data gives the same PendingIntent each time, and
    // FLAG_UPDATE_CURRENT refreshes it instead of making a new one. FLAG_IMMUTABLE stops others
    // from altering it.
    PendingIntent contentIntent = PendingIntent.getActivity(this.activity, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationBuilder builder = new NotificationBuilder(this.activity, this.activity.getPackageName());
    builder.setContentTitle(title);
    builder.setContentText(text);
    // Auto-cancel removes the notification once the user taps it.
    builder.setAutoCancel(true);
    builder.contentIntent = contentIntent;
    return builder.build();
  }

  @Override // app.notify.Notifier
  public void send(String title, String text, long delayMillis) {
    try {
      // The notification work runs on the UI thread; a RuntimeException from posting is caught and
      // dropped.
      this.activity.runOnUiThread(new NotifyTask(this, title, text, delayMillis));
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }
}
