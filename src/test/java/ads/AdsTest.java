/*
 * Tests that start the real launcher activity and drive the ads through game results. Each test
 * builds the activity, reaches the AdManager through launcherState.adHolder, and makes the
 * computer lose so that judging finishes the game. Background work is awaited by polling with
 * waitFor and by idling the main looper before views, dialogs and logs are checked.
 */
package ads;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.badlogic.gdx.pay.android.StandInPurchaseManager;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.side.GameSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;


import adsdk.BannerView;
import app.game.GameJudge;
import app.wiring.AppComponent;
import status.GameStatus;
import timing.AdTimer;

/** The ads of a free install, from the app's start; the store stand-in refuses every purchase. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /** Seeds of AdTimer's chance: the first request shows an ad, or instead the purchase prompt. */
  private static final long AD_FIRST = 79784, PROMPT_FIRST = 69811;

  @Test
  public void aFreeInstallShowsTheBannerUnderTheGame() {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    BannerView banner = ((AdManager) launcher.launcherState.adHolder).bannerView;
    // The banner is attached asynchronously, so this polls until it sits in the root layout.
    waitFor(() -> banner.getParent() == launcher.launcherState.rootLayout);
    // Idling the main looper runs the queued main-thread tasks, so the sizes below are set.
    shadowOf(Looper.getMainLooper()).idle();

    float density = launcher.getResources().getDisplayMetrics().density;
    // 50 density-independent pixels: at density 2, the banner must be 100 pixels high.
    assertEquals(Math.round(50 * density), banner.getHeight());
    assertEquals(launcher.launcherState.rootLayout.getHeight(), banner.getBottom());
    assertEquals(BannerView.AD_COLOR, ((ColorDrawable) banner.getBackground()).getColor());
    // The root's first child ends at or above the banner's top, so the two do not overlap.
    assertTrue(launcher.launcherState.rootLayout.getChildAt(0).getBottom() <= banner.getTop());
  }

  @Test
  public void aFinishedGameBringsAnAdButNoneWithin30Seconds() {
    // Seeded before the activity is built, so the seed fixes the very first chance draw.
    AdTimer.random.setSeed(AD_FIRST);
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    AdManager ads = (AdManager) launcher.launcherState.adHolder;
    GameJudge judge = lose(launcher);
    // Each judging finishes the game again, so this polls until one fullscreen ad has been shown.
    waitFor(() -> {
      judge.judgeGame();
      return ads.interstitial.shows == 1;
    });

    // A second finish right away must be refused and logged as too early, with no purchase prompt
    // shown instead.
    judge.judgeGame();
    assertEquals(1, ads.interstitial.shows);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("It is too early to show fullscreen ad",
        ShadowLog.getLogsForTag("AdManager").get(ShadowLog.getLogsForTag("AdManager").size() - 1).msg);
  }

  @Test
  public void aRefusedPurchaseKeepsTheAdsAndARestoredOneRemovesThem() {
    AdTimer.random.setSeed(PROMPT_FIRST);
    ActivityController<AndroidLauncher> controller =
        Robolectric.buildActivity(AndroidLauncher.class).setup();
    AndroidLauncher.LauncherState state = controller.get().launcherState;
    AdManager ads = (AdManager) state.adHolder;
    GameJudge judge = lose(controller.get());
    waitFor(() -> {
      judge.judgeGame();
      return ShadowAlertDialog.getLatestAlertDialog() != null;
    });
    assertEquals(0, ads.interstitial.shows);

    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the queued purchase work; the purchase manager refuses it, so the ads stay and the
    // banner keeps its place.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ads.adsRemoval.isPurchased());
    assertSame(state.rootLayout, ads.bannerView.getParent());

    ((StandInPurchaseManager) state.purchaseManager).setPaidForTest("premium");
    // After premium is marked as paid, the activity is paused and resumed until the banner is
    // detached, which shows the restored purchase removed it.
    waitFor(() -> {
      controller.pause().resume();
      return ads.bannerView.getParent() == null;
    });
    assertTrue(ads.adsRemoval.isPurchased());
    // Cleared so that the check below sees only logs from this judging.
    ShadowLog.clear();
    judge.judgeGame();
    assertTrue(ShadowLog.getLogsForTag("AdManager").isEmpty());
    assertEquals(0, ads.interstitial.shows);
  }

  /** The computer has lost: each judging of the game finishes it once more. */
  private static GameJudge lose(AndroidLauncher launcher) {
    // Reaches the game components through the app component's game provider and marks the second
    // side as lost.
    app.game.GameComponents game = ((AppComponent) launcher.launcherState.component).game.get();
    ((GameStatus) game.gameStatus.current()).lost.add(GameSide.SECOND);
    return game.gameJudge;
  }
}
