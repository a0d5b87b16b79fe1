/*
 * Posts the Notification carried in the received intent's "notification" extra, first creating, on
 * Android 8 and later, a low-importance channel whose id is the package name and whose name is the
 * app name; runtime failures are logged instead of thrown.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.rensalix.chess.easy.R;

public class MyNotificationPublisher
      extends BroadcastReceiver {
  /**
   * Used as the notification id when the intent carries no "notification-id" extra.
   */
  public static final int DEFAULT_NOTIFICATION_ID = 0;

  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

      Notification notification = intent.getParcelableExtra("notification");

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      {
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), context.getString(R.string.app_name), importance);

        notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(intent.getIntExtra("notification-id", DEFAULT_NOTIFICATION_ID), notification);
      } catch(RuntimeException e)
      {
        Log.e("Notification", "Notification not posted", e);
      }
  }
}
