/*
 * Starts the launcher for each check through start(), which keeps the activity in a field and
 * returns the app component. Each test then drives one part: dialogs, exit, board layout on phone
 * and tablet, the piece filter, the install prompt, the tutorial and the playlist screen. Screens
 * on the libGDX stage are driven by touch(), which finds an actor by name and presses its middle.
 * idle() moves the main looper's clock forward. setQualifiers in the middle of a test only affects
 * launchers started after it, which is why start() is called again after each change.
 */
package app.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.filters.PieceFilter;
import app.game.GameSetup;
import app.layout.CellSize;
import app.ui.AppAdapter;
import app.launch.Launcher;
import id.Options;
import players.PlayerType;
import popups.Popup;
import screens.GameScreen;
import screens.ScreenShell;
import ui.DialogHandler;

@RunWith(RobolectricTestRunner.class)
public class ScreensAndDialogsTest {
  /**
   * Replaced on every start(), so finish and the started-activity checks use the latest launcher.
   */
  private AndroidLauncher launcher;

  @Test
  public void toastPopupAndConfirmDialogAskedOffTheUiThreadShow() throws Exception {
    DialogHandler dialogs = start().dialogs.get();
    Popup popup = new Popup(launcher) {};
    CountDownLatch confirmed = new CountDownLatch(1);
    // The requests are made off the UI thread. After join, idling lets the work they posted run on
    // the main looper.
    Thread game = new Thread(() -> {
      dialogs.showToast("Game saved");
      dialogs.showOverlay(null, popup);
      dialogs.showConfirmDialog(null, "Resign this game?", confirmed::countDown, "Resign");
    });
    game.start();
    game.join();
    idle(1);
    assertEquals("Game saved", ShadowToast.getTextOfLatestToast());
    assertTrue(popup.isShowing());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Resign", shadowOf(dialog).getTitle());
    assertEquals("Resign this game?", shadowOf(dialog).getMessage());
    click(dialog, AlertDialog.BUTTON_NEGATIVE);
    // The negative button must not run the confirm action, so the latch stays closed.
    assertFalse(confirmed.await(300, TimeUnit.MILLISECONDS));

    // The same latch is reused, so only this positive click can open it.
    dialogs.showConfirmDialog(null, "Resign this game?", confirmed::countDown, "Resign");
    idle(1);
    click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
    assertTrue(confirmed.await(5, TimeUnit.SECONDS));

    // After the activity finishes, a new request must show nothing, so the latest dialog stays the
    // same object.
    AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
    launcher.finish();
    dialogs.showConfirmDialog(null, "Resign this game?", confirmed::countDown, "Resign");
    idle(1);
    assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void theOptionDialogRunsTheTouchedOptionsAction() throws Exception {
    String[] chosen = new String[1];
    CountDownLatch done = new CountDownLatch(1);
    Options options = new Options(Arrays.asList(
        new Options.Item("Easy", () -> chosen[0] = "Easy"),
        new Options.Item("Medium", () -> chosen[0] = "Medium"),
        new Options.Item("Hard", () -> {
          chosen[0] = "Hard";
          done.countDown();
        })));
    start().dialogs.get().showOptions(options);
    idle(1);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // The three options sit on the dialog's buttons, with Medium on the negative one, so the
    // neutral click must run Hard's action.
    assertEquals("Medium", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    click(dialog, AlertDialog.BUTTON_NEUTRAL);
    // Waited on with the latch, so the action may finish on whichever thread runs it.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals("Hard", chosen[0]);
  }

  @Test
  public void exitFinishesTheActivity() {
    start().exitCallback.get().exit();
    idle(1);
    assertTrue(launcher.isFinishing());
  }

  @Test
  public void theBoardFillsAPhoneAndKeepsATabletsMargins() {
    // On the default phone screen the board starts at x 0 and is as wide as the stage.
    Actor board = start().gameScreen.get().presenter();
    idle(3);
    assertEquals(0, board.getX(), 0.01f);
    assertEquals(board.getStage().getWidth(), board.getWidth(), 0.01f);

    // xhdpi is 2 px per dp. The board's y centres it in the height left after 54 px above and
    // below. For a stage 1920 high with a 1008-high board, y = 54 + (1920 - 108 - 1008) / 2 = 456.
    RuntimeEnvironment.setQualifiers("sw600dp-w600dp-h960dp-xhdpi");
    board = start().gameScreen.get().presenter();
    idle(3);
    // 48 dp at the sides and 27 dp above and below, at 2 px a dp.
    assertEquals(96, board.getX(), 0.01f);
    assertEquals(board.getStage().getWidth() - 192, board.getWidth(), 0.01f);
    assertEquals(54 + (board.getStage().getHeight() - 108 - board.getHeight()) / 2, board.getY(),
        0.01f);
  }

  @Test
  public void theFilterPicksBlackPiecesOnlyInTwoPlayerPhoneGames() {
    AppComponent component = start();
    PieceFilter filter = component.pieceFilter.get();
    // Outside a two-player game the filter rejects black pieces.
    assertFalse(filter.accept(ChessPieceType.BLACK_KNIGHT));
    playTwoPlayer(component);
    assertTrue(filter.accept(ChessPieceType.BLACK_KNIGHT));
    assertFalse(filter.accept(ChessPieceType.WHITE_KNIGHT));

    // On a tablet the filter rejects black pieces even in a two-player game.
    RuntimeEnvironment.setQualifiers("sw600dp");
    component = start();
    playTwoPlayer(component);
    assertFalse(component.pieceFilter.get().accept(ChessPieceType.BLACK_KNIGHT));
  }

  @Test
  public void theInstallPromptIsAskedForWithItsRequestCode() {
    start().installPrompt.get().open();
    // Launcher records every request, so the last entry is the one this open made.
    Launcher.Request request = Launcher.requests.get(Launcher.requests.size() - 1);
    assertSame(launcher, request.activity);
    assertEquals(Intent.ACTION_VIEW, request.postInstallIntent.getAction());
    assertEquals(8989, request.requestCode);
    assertEquals("instantApp", request.referrer);
  }

  @Test
  public void theTutorialShowsEachSlideInTurnAndThenTheBoard() {
    GameScreen game = start().gameScreen.get();
    idle(3);
    touch("Tutorial");
    // Each touch shows slide n at the stage's width. After slide 8 is touched it is gone and the
    // board takes hits in the middle of the stage.
    for (int slide = 1; slide <= 8; slide++) {
      assertEquals(stage().getWidth(), touch("Slide" + slide + ".jpeg").getWidth(), 0.01f);
    }
    assertNull(stage().getRoot().findActor("Slide8.jpeg"));
    assertTrue(stage().hit(stage().getWidth() / 2, stage().getHeight() / 2, true)
        .isDescendantOf(game.board));
  }

  @Test
  public void thePlaylistsLinkStartsAViewIntentAndAShellMissingAProviderFailsByIndex() {
    AppComponent app = start();
    GameScreen game = app.gameScreen.get();
    idle(3);
    touch("Playlist");
    touch("Open the playlist");
    Intent intent = shadowOf(launcher).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://www.youtube.com/playlist?list=PLAYLIST_ID", intent.getDataString());
    touch("Close");
    assertNull(stage().getRoot().findActor("background"));

    // A copy of the shell whose last provider returns null. Creating the playlist screen with it
    // must throw.
    ScreenShell shell = app.shell.get();
    ScreenShell noLocale = new ScreenShell(shell.loggerFactory, shell.assetManager,
        shell.inputHandler, () -> null);
    try {
      new PlaylistScreenFactory(noLocale, Arrays.asList()).createScreen(game, new CellSize(1, 1));
      // Reaching this point means nothing was thrown. The AssertionError is not caught by the
      // NullPointerException handler below.
      throw new AssertionError("created");
    } catch (NullPointerException e) {
      // Only the end of the message is checked, which names the failing argument by its index.
      assertTrue(e.getMessage().endsWith("Argument index: 4"));
    }
  }

  private static void playTwoPlayer(AppComponent component) {
    // Two human players with TIME_30, set straight on the game holder after start.
    component.gameHolder.get().settings = new GameSetup(new TwoPlayerBoardGameSettings(
        GameSettingsType.TWO_PLAYER, PlayerType.HUMAN, PlayerType.HUMAN, null,
        TimeConstraints.TIME_30, null), null);
  }

  private AppComponent start() {
    launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // One second of looper time lets the first frames run before the component is used.
    idle(1);
    return (AppComponent) launcher.launcherState.component;
  }

  private static Stage stage() {
    return ((AppAdapter) Gdx.app.getApplicationListener()).stage;
  }

  /** Touches the middle of the named actor, then lets a frame pass. */
  private static Actor touch(String name) {
    Actor actor = stage().getRoot().findActor(name);
    // The actor's middle goes from local to stage coordinates and then to screen coordinates,
    // because touchDown and touchUp take screen coordinates.
    Vector2 point = stage().stageToScreenCoordinates(
        actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
    stage().touchDown((int) point.x, (int) point.y, 0, 0);
    stage().touchUp((int) point.x, (int) point.y, 0, 0);
    idle(1);
    return actor;
  }

  private static void click(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    idle(1);
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
