/*
 * Starts the app through the launcher and checks the settings it begins with. It covers the
 * default difficulty, board and piece textures, and a stored game that keeps its own difficulty.
 * It also covers the locale picked from the device qualifiers and how remote settings answer.
 * bannerShown launches a new activity and waits on the count of the banner's decision logs. This
 * is needed because that decision is made on the app's own threads and would otherwise race the
 * layout scan.
 */
package app.wiring;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import adsdk.BannerView;
import app.platform.RemoteConfig;
import app.remote.Store;
import app.remote.StoreFactory;
import board.BoardView;
import storage.DataStore;
import tile.PieceTile;

/** The settings the app starts with, as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  @Test
  public void aNewGameIsMediumWithTheDefaultSkinAndBoardAndAStoredGameKeepsItsOwn() {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // Four seconds of looper time get past the splash so the board and status are built.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    AppComponent app = (AppComponent) launcher.launcherState.component;
    // Two stars stand for medium here, and one star for easy in the last check of this test.
    assertEquals("★★ (Chess): White to move", app.statusText.get().value);
    assertSame(AIDifficulty.MEDIUM, app.gameHolder.get().getSettings().getDifficulty());
    BoardView<?> view = app.gameScreen.get().presenter();
    assertEquals("ChessBoard2.png", view.textureName);
    PieceTile<?> pawn = (PieceTile<?>) view.pieces.cellMap.get(Cell.of(1, 4));
    // Compared by identity, so the pawn must use the very texture the asset manager holds for
    // WhitePawn3.png.
    assertSame(app.inputHandler.get().assets.get("WhitePawn3.png", Texture.class),
        ((TextureRegionDrawable) pawn.getDrawable()).getRegion().getTexture());

    // A one-player easy game with White to move on an 8 by 8 board and no moves.
    TwoPlayerBoardGameState easy = new TwoPlayerBoardGameState(
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_30),
        GameSide.FIRST, Dimension.of(8, 8), Collections.emptyList(), null, "");
    // Written as UTF-8 JSON under "autosave" in the "game" preferences. The next launch reads it
    // and shows one star.
    new DataStore(new AndroidPreferences(RuntimeEnvironment.getApplication()
        .getSharedPreferences("game", Context.MODE_PRIVATE))).put("autosave",
        TwoPlayerBoardGameStateJsonTranslator.toJsonString(easy).getBytes(StandardCharsets.UTF_8));
    assertEquals("★ (Chess): White to move", launch().statusText.get().value);
  }

  @Test
  public void theLanguageIsTheDevicesWhenSupportedElseEnglish() {
    // Spanish is supported and is kept. The other language falls back to English.
    RuntimeEnvironment.setQualifiers("es");
    assertEquals("es", launch().locale.get().toString());
    RuntimeEnvironment.setQualifiers("sw");
    assertEquals("en", launch().locale.get().toString());
  }

  @Test
  public void aRemoteSettingAnswersItsValueOrElseTheDefault() {
    RemoteConfig.getInstance().init();
    // Values put in this store's map override the defaults for remote settings.
    Store store = ((StoreFactory) RemoteConfig.getInstance().container.get(StoreFactory.class)).create();
    assertTrue(bannerShown());
    store.values.put("banner_ads_enabled", "false");
    // Cleared in finally because the store comes from the RemoteConfig singleton, so an override
    // would outlive the test.
    try {
      assertFalse(bannerShown());
    } finally {
      store.values.clear();
    }
    // A key missing from the store logs its fallback to the default value.
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(
        "Fetching exit_ads_enabled, not found, return default value = false")));
  }

  /** Starts the app and, once its banner set-up (on the app's own threads) has decided, tells. */
  private static boolean bannerShown() {
    // Counting before the launch lets the wait tell this launch's decision apart from earlier
    // ones.
    long decided = bannerDecisions();
    RelativeLayout root = Robolectric.buildActivity(AndroidLauncher.class).setup().get()
        .launcherState.rootLayout;
    waitFor(() -> bannerDecisions() > decided);
    // Only the root layout's direct children are searched for a banner.
    for (int i = 0; i < root.getChildCount(); i++) {
      View child = root.getChildAt(i);
      if (child instanceof BannerView) {
        return true;
      }
    }
    return false;
  }

  private static long bannerDecisions() {
    // Each "Is TV" line on this tag marks one finished banner decision.
    return ShadowLog.getLogsForTag("Adview").stream()
        .filter(log -> log.msg.startsWith("Is TV")).count();
  }

  private static AppComponent launch() {
    return (AppComponent) Robolectric.buildActivity(AndroidLauncher.class).setup().get()
        .launcherState.component;
  }
}
