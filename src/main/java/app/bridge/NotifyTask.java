/*
 * Schedules a notification rather than showing one. run builds the notification now and leaves its
 * delivery to the alarm, so the sender's activity must be set when run is called.
 */
package app.bridge;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.MyNotificationPublisher;

/**
 * Builds the sender's notification and sets an alarm that hands it to MyNotificationPublisher
 * after delayMillis. Request code 0 with FLAG_UPDATE_CURRENT means one pending notification: a
 * new one replaces the one not yet shown.
 */
public final class NotifyTask implements Runnable {
  public final NotificationSender sender;
  public final String title;
  public final String text;
  public final long delayMillis;

  public NotifyTask(NotificationSender sender, String title, String text, long delayMillis) {
    this.sender = sender;
    this.title = title;
    this.text = text;
    this.delayMillis = delayMillis;
  }

  @Override
  public void run() {
    Activity activity = sender.activity;
    Intent intent = new Intent(activity, MyNotificationPublisher.class);
    // The publisher gets the id and the built Notification as extras of the broadcast.
    intent.putExtra("notification-id", MyNotificationPublisher.DEFAULT_NOTIFICATION_ID);
    intent.putExtra("notification", sender.buildNotification(title, text));
    // FLAG_IMMUTABLE keeps the extras fixed. Current Android requires a mutability flag on every
    // PendingIntent.
    PendingIntent pending = PendingIntent.getBroadcast(activity, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
    // ELAPSED_REALTIME_WAKEUP counts from boot, including time asleep, and wakes the device; a
    // delayMillis of 60000 fires about a minute after run. set lets the system defer the alarm, so
    // the timing is approximate.
    alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, pending);
  }
}
