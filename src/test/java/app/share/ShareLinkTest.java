/*
 * Starts the launcher with a share link and follows the dialog the link raises. On confirm it
 * checks the chooser and the text it carries, and that GAME_SHARING is posted once. A second
 * dialog, raised by calling the handler directly, is cancelled and must start nothing. awaitDialog
 * polls the main looper, because link handling runs on the app's executor and the dialog only
 * shows once its work is posted back.
 */
package app.share;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.rensalix.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.links.LinkHandler;
import app.wiring.AppComponent;
import events.BaseGameEvent;
import events.EventType;

/** A share link, as the app is started with it: the dialog, the share sheet, the event. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
  private static final Uri SHARE = Uri.parse("https://chess.example/share");

  @Test
  public void shareOpensTheSheetWithTheGatesTextAndPostsTheEventOnceAndCancelOpensNothing()
      throws InterruptedException {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class,
        new Intent(Intent.ACTION_VIEW, SHARE)).setup().get();
    AppComponent app = (AppComponent) launcher.launcherState.component;
    List<EventType> events = new CopyOnWriteArrayList<>();
    // Only GAME_SHARING is recorded, so other events cannot change the count checked later.
    app.gameEvents.get().addListener(e -> {
      if (((BaseGameEvent) e).getType() == EventType.GAME_SHARING) {
        events.add(EventType.GAME_SHARING);
      }
    });

    AlertDialog dialog = awaitDialog(null);
    assertEquals("Chess", shadowOf(dialog).getTitle());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The share intent is wrapped in a chooser, so the intent actually sent is taken from the
    // chooser's EXTRA_INTENT.
    Intent chooser = shadowOf(launcher).getNextStartedActivity();
    Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Chess", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    // The expected text is read from a handler made by the same factory, through its sharer.
    LinkHandler links = (LinkHandler) app.linkHandlerFactory.get().create();
    assertEquals(links.deps.sharer.text, sent.getStringExtra(Intent.EXTRA_TEXT));
    waitFor(() -> !events.isEmpty());
    assertEquals(List.of(EventType.GAME_SHARING), events);

    // Raises the dialog a second time through the handler itself. Passing the first dialog to
    // awaitDialog makes it wait for a new one.
    links.handle(SHARE.toString());
    awaitDialog(dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The chooser was already taken from the queue, so null means the negative button started
    // nothing.
    assertNull(shadowOf(launcher).getNextStartedActivity());
    // Still one event, so cancelling posts no GAME_SHARING.
    assertEquals(1, events.size());
  }

  /** Link handling runs on the app's executor; the dialog then shows on the main thread. */
  private static AlertDialog awaitDialog(AlertDialog previous) throws InterruptedException {
    // Each round moves looper time on by 100 ms and sleeps 50 ms of real time for the executor.
    // After 100 rounds it gives up.
    for (int step = 0; step < 100; step++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
      // The previous dialog stays the latest until a new one is built, so it is excluded by
      // identity.
      if (dialog != null && dialog != previous && dialog.isShowing()) {
        return dialog;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no share dialog");
  }
}
