/*
 * Wraps Notification.Builder behind fluent setters that each forward their value to it and return
 * this for chaining. The constructor picks the channel-aware builder by API level and sets a
 * default small icon. build applies contentIntent last, so the field may be assigned at any time
 * before build is called.
 */
package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Builds a Notification over android.app.Notification.Builder, with the setters the app uses. The
 * channel applies from Android 8 on, and every notification gets a small icon, without which the
 * system refuses to post it. contentIntent, if set, is what a tap opens.
 */
public class NotificationBuilder {
  public final Notification.Builder builder;
  public PendingIntent contentIntent;

  public NotificationBuilder(Context context, String channelId) {
    // VERSION_CODES.O is API 26; older builders take no channel id, so the id is not used on those
    // versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder = new Notification.Builder(context, channelId);
    } else {
      builder = new Notification.Builder(context);
    }
    builder.setSmallIcon(android.R.drawable.ic_dialog_info);
  }

  public NotificationBuilder setContentTitle(CharSequence title) {
    builder.setContentTitle(title);
    return this;
  }

  public NotificationBuilder setContentText(CharSequence text) {
    builder.setContentText(text);
    return this;
  }

  public NotificationBuilder setAutoCancel(boolean autoCancel) {
    builder.setAutoCancel(autoCancel);
    return this;
  }

  public Notification build() {
    // Applied only here, so whatever contentIntent holds at build time is what the notification
    // gets, null included.
    builder.setContentIntent(contentIntent);
    return builder.build();
  }
}
