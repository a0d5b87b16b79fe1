/*
 * Drives the launched app through Robolectric and checks what the board shows around moves: the
 * slide of a moved piece, the hint pictures of a touched piece, the check and last-move markers,
 * captures, promotion, castling, and a board given a label. Each test calls start() first, which
 * may write a stored game for the app to resume, launches the activity and fills app, stage and
 * view; every other helper reads these. Time passes only when idle() runs the paused main looper,
 * so a test can stop an animation partway by choosing the milliseconds. onMoveMade() records
 * values at the moment the MOVE_MADE event arrives.
 */
package chessboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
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

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.AppAdapter;
import app.wiring.AppComponent;
import board.BoardView;
import events.BaseGameEvent;
import events.EventType;
import sprites.CellMarker;
import storage.DataStore;

/** Move animation, hints and markers on the board of the app as it starts (a game vs the computer). */
@RunWith(RobolectricTestRunner.class)
public class BoardJobsTest {
  /**
   * Filled by start(), so every helper needs start() to have run first in the test.
   */
  private AppComponent app;
  private Stage stage;
  private BoardView<ChessPieceType> view;
  /** What the test records when MOVE_MADE (the computer's turn) comes. */
  private final List<Object> atMoveMade = new ArrayList<>();

  @Test
  public void aTouchedMoveSlidesItsOwnPieceAndPassesTheTurnWhenItArrives() {
    start();
    // The same actor that sits on e2 is the one that slides, so its position can be read at any
    // moment of the move.
    Actor pawn = piece("e2");
    // The y is read when MOVE_MADE fires, which shows whether the event waits for the slide to
    // end.
    onMoveMade(() -> pawn.getY(Align.center));

    touch("e2");
    touch("e4");
    // After 100 ms the pawn is partway along its column: x is unchanged and y lies strictly
    // between the two cell centres.
    idle(100);
    assertEquals(centre("e2").x, pawn.getX(Align.center), 0.01f);
    assertTrue(pawn.getY(Align.center) > centre("e2").y && pawn.getY(Align.center) < centre("e4").y);
    // Nothing is recorded yet, because the turn only passes once the slide is over.
    assertTrue(atMoveMade.isEmpty());
    idle(400);
    // By 500 ms the slide has ended, and the event saw the pawn already centred on e4.
    assertEquals(centre("e4").y, (float) atMoveMade.get(0), 0.01f);

    // A move touched while the computer's piece still slides is refused: the turn has not passed.
    waitForMoves(2, 0);
    touch("d2");
    touch("d4");
    idle(1000);
    // Still two moves after a whole second, so the touched move was dropped rather than played
    // once the slide ended.
    assertEquals(2, app.chessGame.get().getMoves().size());
  }

  @Test
  public void touchingOwnPieceHintsTheCellsItCanReachAndAnythingElseClearsThem() {
    start();
    touch("e2");
    // At the start position the e2 pawn reaches e3 and e4.
    assertEquals(Set.of("e3", "e4"), hintedCells());
    touch("g1");
    // Touching another own piece replaces the hints with the knight's two cells.
    assertEquals(Set.of("f3", "h3"), hintedCells());
    touch("a1");
    // The a1 rook is boxed in, so touching it shows no hints and also clears the knight's hints.
    assertEquals(Set.of(), hintedCells());
    // e7 is an opponent's piece and e5 is empty; touching either one after the knight clears its
    // hints.
    for (String other : new String[] {"e7", "e5"}) {
      touch("g1");
      touch(other);
      assertEquals(Set.of(), hintedCells());
    }

    // None once the game is over; a new game hints again.
    ((status.GameStatus) app.game.get().gameStatus.current()).lost.add(GameSide.SECOND);
    // Adding SECOND to the lost sides and judging ends the game, so the touch that follows gets no
    // hints.
    app.game.get().gameJudge.judgeGame();
    touch("e2");
    assertEquals(Set.of(), hintedCells());
    // A new one-player game with the human as FIRST makes the same touch show hints again.
    app.game.get().start(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY,
        TimeConstraints.TIME_30));
    touch("e2");
    assertEquals(Set.of("e3", "e4"), hintedCells());
  }

  @Test
  public void checkAndTheComputersLastMoveAreMarkedAlsoAfterAResize() {
    // Bb4 gives check, so the resumed game marks the white king and the computer's last move, f8
    // to b4.
    start("e2e4", "e7e5", "d2d4", "f8b4");
    ChessBoardView markers = app.boardView.get();
    assertMarker(markers.checkedMarker, "e1");
    assertMarker(markers.lastMoveFromMarker, "f8");
    assertMarker(markers.lastMoveToMarker, "b4");

    // Out of check by the human's move: no check, and the human's own move is not marked.
    touch("c2");
    touch("c3");
    // 100 ms is enough for the markers to update: c3 blocks the check, and the human's own move is
    // never marked.
    idle(100);
    assertMarker(markers.checkedMarker, null);
    assertMarker(markers.lastMoveFromMarker, null);
    assertMarker(markers.lastMoveToMarker, null);

    waitForMoves(6, 500);
    // Index 5 is the sixth move, which is the computer's reply to c2c3.
    ChessPieceMove reply = (ChessPieceMove) app.chessGame.get().getMoves().get(5);
    touch("g1");
    // The knight on g1 was touched just before, so the resize must clear its hints while the
    // markers move with their cells.
    Gdx.app.getApplicationListener().resize(600, 400);
    assertMarker(markers.lastMoveFromMarker, name(reply.getFromCell()));
    assertMarker(markers.lastMoveToMarker, name(reply.getToCell()));
    Cell checked = app.chessPosition.get().getCheckedKingCell();
    // The reply may or may not give check, so the expected check marker is read from the position.
    assertMarker(markers.checkedMarker, checked == null ? null : name(checked));
    assertEquals(Set.of(), hintedCells());
  }

  @Test
  public void aCaptureDimsAndRemovesTheTakenPieceAPromotionChangesThePictureCastlingMovesBoth() {
    // This leaves a white pawn on g7 next to the black rook on h8, so g7 to h8 is a capture that
    // promotes.
    start("h2h4", "g7g5", "h4g5", "g8f6", "g5f6", "f8g7", "f6g7", "a7a6");
    Actor pawn = piece("g7");
    Actor rook = piece("h8");
    // The record shows whether the rook is still on the board, the pawn's picture and the pawn's x
    // when the move completes.
    onMoveMade(() -> List.of(rook.hasParent(), texture(pawn), pawn.getX(Align.center)));
    touch("g7");
    touch("h8");
    idle(100);
    assertTrue(rook.hasParent());
    // During the slide the taken rook is still attached but faded: its alpha is below 1.
    assertTrue(rook.getColor().a < 1f);
    idle(500);
    // The queen's picture is looked up through the same texture paths the tiles use, so it follows
    // the current skin.
    Texture queen = app.inputHandler.get().assets.get(view.pieces.dependencies.tileFactory
        .texturePaths.pathFor(ChessPieceType.WHITE_QUEEN), Texture.class);
    // At MOVE_MADE the rook is gone, and the same pawn actor shows the queen texture and sits at
    // the centre of h8.
    assertEquals(List.of(false, queen, centre("h8").x), atMoveMade.get(0));

    // A second start() launches the app again on a game where white may castle king-side, and
    // clears atMoveMade.
    start("e2e4", "e7e5", "g1f3", "b8c6", "f1c4", "f8c5");
    Actor king = piece("e1");
    Actor kingsRook = piece("h1");
    onMoveMade(() -> List.of(king.getX(Align.center), kingsRook.getX(Align.center)));
    touch("e1");
    touch("g1");
    idle(500);
    // Moving the king from e1 to g1 also slides the h1 rook to f1 before the move completes.
    assertEquals(List.of(centre("g1").x, centre("f1").x), atMoveMade.get(0));
  }

  @Test
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void aTexturedBoardWithSquaresSetTakesANewLabelOnItsBackground() {
    start();
    BoardView.BoardFactory f = app.boardFactory.get();
    // Copies every dependency of the app's board factory except the texture config, so only the
    // board picture differs.
    BoardView<?> board = (BoardView<?>) new BoardView.BoardFactory(f.loggerFactory,
        f.pieceLayerConfig, f.boardMap, f.timing, f.assets,
        new config.TextureConfig("ChessBoard2.png", null, true, false, null), f.sizing,
        f.gridConfig, f.sizeFunction, f.overlayConfig, f.cellLayerConfig, f.actionQueue,
        f.overlayFactory, f.layoutSpacing, f.layoutFactory, f.mode).create(Dimension.of(8, 8));

    board.setLabel("PieceHint.png");
    // The label's asset becomes the background picture; identity holds because the asset manager
    // keeps one Texture per path.
    assertSame(f.assets.get("PieceHint.png", Texture.class), texture(board.background));
  }

  /** Starts the app, resuming a stored game of these moves if any, and waits for the board. */
  private void start(String... moves) {
    // With no moves nothing is written, and the app starts the way it does on its own.
    if (moves.length > 0) {
      List<ChessPieceMove> stored = new ArrayList<>();
      for (String move : moves) {
        // "e2e4" splits into "e2" and "e4", so each entry is a from cell followed by a to cell.
        stored.add(ChessPieceMove.of(cell(move.substring(0, 2)), cell(move.substring(2))));
      }
      TwoPlayerBoardGameState state = new TwoPlayerBoardGameState(
          TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_30),
          GameSide.FIRST, Dimension.of(8, 8), stored, null, null);
      // The game is stored as UTF-8 JSON under "autosave" in the "game" preferences before the
      // launch, so the app resumes from it.
      new DataStore(new AndroidPreferences(RuntimeEnvironment.getApplication()
          .getSharedPreferences("game", Context.MODE_PRIVATE))).put("autosave",
          TwoPlayerBoardGameStateJsonTranslator.toJsonString(state).getBytes(StandardCharsets.UTF_8));
    }
    app = (AppComponent) Robolectric.buildActivity(AndroidLauncher.class).setup().get()
        .launcherState.component;
    // 4000 ms of looper time gets past the splash and builds the board before the stage and view
    // are read.
    idle(4000);
    stage = ((AppAdapter) Gdx.app.getApplicationListener()).stage;
    view = app.gameScreen.get().presenter();
    // Records from an earlier start in the same test are dropped.
    atMoveMade.clear();
  }

  private void onMoveMade(java.util.function.Supplier<Object> record) {
    // The supplier runs inside the listener, so it captures the state at the moment the event
    // fires, not when the test asserts.
    app.gameEvents.get().addListener(e -> {
      if (((BaseGameEvent) e).getType() == EventType.MOVE_MADE) {
        atMoveMade.add(record.get());
      }
    });
  }

  /** The cells under the hint pictures on the board. */
  private Set<String> hintedCells() {
    Texture hint = app.inputHandler.get().assets.get("PieceHint.png", Texture.class);
    Set<String> cells = new HashSet<>();
    for (Actor actor : view.getChildren()) {
      // Only Images whose texture is the very hint Texture count, so pieces and markers on the
      // same board are not counted.
      if (actor instanceof Image && texture(actor) == hint) {
        cells.add(cellUnder(actor));
      }
    }
    return cells;
  }

  private void assertMarker(CellMarker<Cell> marker, String cell) {
    if (cell == null) {
      // A marker that was never drawn has no image, and a cleared one has an image detached from
      // the board.
      assertTrue(marker.image == null || !marker.image.hasParent());
    } else {
      // The marker must be a direct child of the board view and sit exactly over its cell.
      assertSame(view, marker.image.getParent());
      assertEquals(cell, cellUnder(marker.image));
    }
  }

  private String cellUnder(Actor actor) {
    for (Cell cell : Dimension.of(8, 8)) {
      Actor square = (Actor) view.cellLayer.cells.get(cell);
      // Centre and width must both match within 0.01, so a marker left at its old size after a
      // resize matches no cell.
      if (Math.abs(square.getX(Align.center) - actor.getX(Align.center)) < 0.01f
          && Math.abs(square.getY(Align.center) - actor.getY(Align.center)) < 0.01f
          && Math.abs(square.getWidth() - actor.getWidth()) < 0.01f) {
        return name(cell);
      }
    }
    // "none" makes a mismatch fail with a readable expected-versus-actual message.
    return "none";
  }

  private Actor piece(String cell) {
    // pieces.cellMap holds the piece actor under its current cell; an empty cell fails the test
    // here.
    Actor piece = (Actor) view.pieces.cellMap.get(cell(cell));
    assertNotEquals(null, piece);
    return piece;
  }

  private static Texture texture(Actor image) {
    // Works only for an Image with a TextureRegionDrawable; any other actor throws
    // ClassCastException.
    return ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture();
  }

  private Vector2 centre(String cell) {
    Actor square = (Actor) view.cellLayer.cells.get(cell(cell));
    return new Vector2(square.getX(Align.center), square.getY(Align.center));
  }

  private void touch(String cell) {
    Actor square = (Actor) view.cellLayer.cells.get(cell(cell));
    // The cell's own centre is taken to stage and then to screen coordinates, which is where
    // Stage.touchDown expects a point.
    Vector2 point = stage.stageToScreenCoordinates(
        square.localToStageCoordinates(new Vector2(square.getWidth() / 2, square.getHeight() / 2)));
    // A down and an up at the same point with pointer 0 and button 0 make one tap on the cell.
    stage.touchDown((int) point.x, (int) point.y, 0, 0);
    stage.touchUp((int) point.x, (int) point.y, 0, 0);
  }

  /** Runs frames until the game has count moves, then for settle milliseconds more. */
  private void waitForMoves(int count, long settle) {
    // The computer thinks on another thread, so each step waits 50 ms of real time and then runs
    // 100 ms of frames, for at most 600 steps.
    for (int step = 0; step < 600 && app.chessGame.get().getMoves().size() < count; step++) {
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      idle(100);
    }
    // An exact count, so a wait that overshoots into a later move also fails.
    assertEquals(count, app.chessGame.get().getMoves().size());
    idle(settle);
  }

  private static Cell cell(String name) {
    // "e2" gives row '2'-'1' = 1 and column 'e'-'a' = 4, that is Cell.of(1, 4); name() is its
    // inverse.
    return Cell.of(name.charAt(1) - '1', name.charAt(0) - 'a');
  }

  private static String name(Cell cell) {
    return "" + (char) ('a' + cell.getColumn()) + (cell.getRow() + 1);
  }

  private static void idle(long millis) {
    // Looper time is virtual: due frames and posted tasks run at once, with no real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }
}
