/*
 * Drives the launcher activity under Robolectric with VIEW intents and checks where each link ends
 * up, through log lines, game events and game state. Each link is delivered either as the starting
 * intent or through newIntent on the instance that is already running. The helpers build the
 * intents, count exact log messages for a tag, feed moves to the board controller and wait for the
 * nth challenge open. Log counts build up over a whole test, so every wait names the running
 * total, not the step. The second test swaps the default uncaught-exception handler and restores
 * it before it asserts anything.
 */
package app.links;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.tile.Cell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.wiring.AppComponent;
import events.BaseGameEvent;
import events.EventType;

/** Links as Android hands them to the launcher: at its start, and to the running one. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
  @Test
  public void eachLinkPathReachesItsResult() throws Exception {
    // This launcher gets a mailto link as its starting intent. The wait below expects exactly one
    // challenge-open log, so this launch must add none.
    Robolectric.buildActivity(AndroidLauncher.class, link("mailto:x")).setup();
    ActivityController<AndroidLauncher> running =
        Robolectric.buildActivity(AndroidLauncher.class, link("https://studio.example/currentchallenge")).setup();
    // The component hangs off the launcher's state and is cast to reach its providers.
    AppComponent app = (AppComponent) running.get().launcherState.component;
    waitFor(() -> logged("ChessGame", "Open Chess Challenge") == 1);
    assertTrue(app.gameHolder.get().getState().dailyChallenge);

    // Copy-on-write, because the listener can add from the app's threads while waitFor reads the
    // list from the test thread.
    List<EventType> events = new CopyOnWriteArrayList<>();
    app.gameEvents.get().addListener(e -> events.add(((BaseGameEvent) e).getType()));
    running.newIntent(link("https://studio.example/open?AQIDppk"));
    waitFor(() -> events.contains(EventType.GAME_OPEN_FROM_APP_LINK)
        && events.contains(EventType.APP_LINK_HANDLED));

    // Cell rows are ranks minus one and columns are files, so this plays e2-e4. The challenge
    // opened next must replace it, which the empty-moves wait checks.
    play(app, Cell.of(1, 4), Cell.of(3, 4));
    // A path-only link with no scheme or host still opens the challenge, which makes the second
    // open in this test.
    running.newIntent(link("/notifopen/currentchallenge"));
    waitFor(() -> logged("ChessGame", "Open Chess Challenge") == 2);
    waitFor(() -> app.chessGame.get().getMoves().isEmpty());

    running.newIntent(link("https://studio.example/removeads"));
    // The remove-ads link reaches the purchase flow. In the test runtime that flow ends with this
    // failure log, which is what the wait looks for.
    waitFor(() -> logged("PremiumObserver", "Purchase failed: Purchases are not available") == 1);
    running.newIntent(link("https://studio.example/inappreview"));
    waitFor(() -> logged("SyncNotifier", "In-app review requested") == 1);

    // Cleared so the final assertion only sees events caused by the malformed link.
    events.clear();
    // The space makes the link fail to open. The handler logs the failure and must post no game
    // event.
    running.newIntent(link("https://studio.example/a b"));
    waitFor(() -> logged("LinkHandler", "Failed to open link https://studio.example/a b") == 1);
    assertTrue(events.isEmpty());
  }

  @Test
  public void theChallengeTakesThePlaceOfTheTurnUnderWay() {
    // Exceptions from any thread are collected instead of ending the run, so they are listed when
    // the assertion at the end fails.
    List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
    ActivityController<AndroidLauncher> running = Robolectric.buildActivity(AndroidLauncher.class).setup();
    AppComponent app = (AppComponent) running.get().launcherState.component;
    // The board is on screen after the splash, so a move slides before its turn ends.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    // Plays g2-g3 as the turn under way, which the challenge is then expected to replace.
    play(app, Cell.of(1, 6), Cell.of(2, 6));
    openChallenge(running, 1);
    play(app, Cell.of(1, 4), Cell.of(3, 4));
    // Two moves means e2-e4 and its reply. Rendering false means the board has finished animating.
    waitFor(() -> app.chessGame.get().getMoves().size() == 2 && !app.boardController.get().rendering);
    // c2c4 has landed and the computer thinks.
    play(app, Cell.of(1, 2), Cell.of(3, 2));
    waitFor(() -> !app.boardController.get().rendering);
    openChallenge(running, 2);
    play(app, Cell.of(1, 4), Cell.of(3, 4));
    waitFor(() -> app.chessGame.get().getMoves().size() == 2 && !app.boardController.get().rendering);
    // Restored before any assertion, so a failure cannot leave the collecting handler in place for
    // later tests.
    Thread.setDefaultUncaughtExceptionHandler(before);
    // Comparing the text form prints every collected throwable in the failure message.
    assertEquals("[]", uncaught.toString());
    // The challenge left unfinished is still the daily challenge at the next start.
    assertTrue(((AppComponent) Robolectric.buildActivity(AndroidLauncher.class).setup().get()
        .launcherState.component).gameHolder.get().getState().dailyChallenge);
  }

  @Test
  public void outsideLinksOpenTheOneLauncher() {
    // Asks the package manager which activities the manifest lets a browsable share link resolve
    // to.
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(link("https://studio.example/share")
            .addCategory(Intent.CATEGORY_BROWSABLE), 0);
    assertEquals(1, found.size());
    assertEquals(AndroidLauncher.class.getName(), found.get(0).activityInfo.name);
    // Single-top means a link that arrives while the launcher is on top is delivered to it through
    // newIntent, which the first test relies on, instead of starting a second copy.
    assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, found.get(0).activityInfo.launchMode);
  }

  private static void play(AppComponent app, Cell from, Cell to) {
    app.boardController.get().play(ChessPieceMove.of(from, to));
  }

  private static void openChallenge(ActivityController<AndroidLauncher> running, int times) {
    // The expected count is the total so far in the test, for example 2 for the second open.
    running.newIntent(link("https://studio.example/currentchallenge"));
    waitFor(() -> logged("ChessGame", "Open Chess Challenge") == times);
  }

  private static Intent link(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
  }

  private static long logged(String tag, String message) {
    // Counts only exact matches for the tag. Robolectric keeps these logs for the whole test, so
    // counts never drop within one.
    return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
  }
}
