package app.links;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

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
    Robolectric.buildActivity(AndroidLauncher.class, link("mailto:x")).setup();
    ActivityController<AndroidLauncher> running =
        Robolectric.buildActivity(AndroidLauncher.class, link("https://studio.example/currentchallenge")).setup();
    AppComponent app = (AppComponent) running.get().launcherState.component;
    waitFor(() -> logged("ChessGame", "Open Chess Challenge") == 1);
    assertTrue(app.gameHolder.get().getState().dailyChallenge);

    List<EventType> events = new CopyOnWriteArrayList<>();
    app.gameEvents.get().addListener(e -> events.add(((BaseGameEvent) e).getType()));
    running.newIntent(link("https://studio.example/open?AQIDppk"));
    waitFor(() -> events.contains(EventType.GAME_OPEN_FROM_APP_LINK)
        && events.contains(EventType.APP_LINK_HANDLED));

    app.boardController.get().play(ChessPieceMove.of(Cell.of(1, 4), Cell.of(3, 4)));
    running.newIntent(link("/notifopen/currentchallenge"));
    waitFor(() -> logged("ChessGame", "Open Chess Challenge") == 2);
    waitFor(() -> app.chessGame.get().getMoves().isEmpty());

    running.newIntent(link("https://studio.example/removeads"));
    waitFor(() -> logged("PremiumObserver", "Purchase failed: Purchases are not available") == 1);
    running.newIntent(link("https://studio.example/inappreview"));
    waitFor(() -> logged("SyncNotifier", "In-app review requested") == 1);

    events.clear();
    running.newIntent(link("https://studio.example/a b"));
    waitFor(() -> logged("LinkHandler", "Failed to open link https://studio.example/a b") == 1);
    assertTrue(events.isEmpty());
  }

  @Test
  public void outsideLinksOpenTheOneLauncher() {
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(link("https://studio.example/share")
            .addCategory(Intent.CATEGORY_BROWSABLE), 0);
    assertEquals(1, found.size());
    assertEquals(AndroidLauncher.class.getName(), found.get(0).activityInfo.name);
    assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, found.get(0).activityInfo.launchMode);
  }

  private static Intent link(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
  }

  private static long logged(String tag, String message) {
    return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
  }
}
