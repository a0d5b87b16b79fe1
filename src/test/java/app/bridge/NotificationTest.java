/*
 * Drives the launcher activity under Robolectric to check two things: the runtime permission
 * request, which is made only from the second launch and only once, and a scheduled notification.
 * For the notification, the alarm fires, the notification is posted, and its tap reopens the app
 * on the daily chess challenge. Time moves forward by idling the main looper rather than by
 * waiting, and the alarm and notification managers are inspected through their Robolectric
 * shadows.
 */
package app.bridge;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.rensalix.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.wiring.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
  @Test
  public void thePermissionIsAskedOnceFromTheSecondLaunch() {
    AndroidLauncher first = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // Idling 4 s runs the first launch's delayed work, and none of it asks for a permission.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertNull(shadowOf(first).getLastRequestedPermission());

    // A second activity built in the same test is the second launch, and it asks during setup.
    AndroidLauncher second = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    Object asked = shadowOf(second).getLastRequestedPermission();
    assertNotNull(asked);
    // The promotion's fallback, 3 s later, does not ask again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    // assertSame shows the last request is still the same object, so the fallback made no new one.
    assertSame(asked, shadowOf(second).getLastRequestedPermission());
  }

  @Test
  public void aNotificationIsPostedAfterItsDelayAndItsTapOpensTheChallenge() throws Exception {
    ActivityController<AndroidLauncher> running = Robolectric.buildActivity(AndroidLauncher.class).setup();
    AndroidLauncher launcher = running.get();
    ((AppComponent) launcher.launcherState.component).notifier.get().send("t", "x", 60000);
    AlarmManager alarms = (AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE);
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
    // The alarm's trigger time is on the elapsed-realtime clock, so it is compared with
    // SystemClock.elapsedRealtime, with 1000 ms of slack.
    assertEquals(60000, alarm.triggerAtTime - android.os.SystemClock.elapsedRealtime(), 1000);

    // The alarm's PendingIntent is fired by hand, and the looper is then idled so the code that
    // posts the notification runs.
    alarm.operation.send();
    shadowOf(Looper.getMainLooper()).idle();
    NotificationManager posted = (NotificationManager) launcher.getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals(1, shadowOf(posted).getAllNotifications().size());
    Notification notification = shadowOf(posted).getAllNotifications().get(0);
    assertEquals("t", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("x", notification.extras.getString(Notification.EXTRA_TEXT));

    // Delivering the notification's saved content intent to the running activity as a new intent
    // imitates a tap.
    running.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
    // The challenge opens asynchronously, so the test polls for the first ChessGame log before
    // checking its text and the held state's dailyChallenge flag.
    waitFor(() -> !ShadowLog.getLogsForTag("ChessGame").isEmpty());
    assertEquals("Open Chess Challenge", ShadowLog.getLogsForTag("ChessGame").get(0).msg);
    assertTrue(((AppComponent) launcher.launcherState.component).gameHolder.get().getState().dailyChallenge);
  }
}
