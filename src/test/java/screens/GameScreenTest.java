/*
 * Plays one human move and the computer's reply through the real game screen and checks that the
 * board view agrees with the game's position at each step. Touches go through the stage at cell
 * centres, the main looper's time is advanced by whole seconds, and waits use Frames.waitFor or
 * sleeps so the computer's own thread can finish. After the moves it checks that a resize lays the
 * board out again, that a skin change re-textures the pieces, and that the board editor's model
 * resets to the start position.
 */
package screens;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.fen.FenBoardBuilder;
import app.fen.PieceSymbolMap;
import app.game.DependencyProvider;
import app.ui.AppAdapter;
import app.wiring.AppComponent;
import board.BoardView;
import chessboard.ChessBoardModel;
import events.PieceSetChangedEvent;
import model.PieceBoard;
import notation.PieceNotation;
import tile.PieceTile;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
  /**
   * Cell.of takes the row and then the column, both counted from 0, so E2 is row 1, column 4.
   */
  private static final Cell E2 = Cell.of(1, 4);
  private static final Cell E3 = Cell.of(2, 4);
  private static final Cell E4 = Cell.of(3, 4);
  private static final Cell E5 = Cell.of(4, 4);
  private static final Cell E7 = Cell.of(6, 4);

  /**
   * Filled by the test before touch() and tileAt() can be used.
   */
  private Stage stage;
  private BoardView<ChessPieceType> view;

  @Test
  public void theGameScreenShowsTheGameAndPlaysTouchedMoves() {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // 4 s of looper time gets past the splash, so the game screen and its board exist.
    idle(4);
    AppComponent component = (AppComponent) launcher.launcherState.component;
    GameScreen screen = component.gameScreen.get();
    stage = ((AppAdapter) Gdx.app.getApplicationListener()).stage;
    view = screen.presenter();
    assertSame(stage, view.getStage());

    // 64 cells and the 32 pieces of the game, each on its cell with the cell's bounds.
    assertEquals(64, view.cellLayer.getChildren().size);
    assertEquals(32, view.pieces.getChildren().size);
    for (Cell cell : Dimension.of(8, 8)) {
      ChessPieceType piece = screen.game.position.getPieceBoard().pieceAt(cell);
      // An empty cell gives assertSame(null, null); an occupied one needs a tile holding the same
      // piece type.
      assertSame(piece, piece == null ? null : tileAt(cell).pieceType);
    }
    assertOnItsCell(E2);
    // The status label is found under the stage root by its actor name.
    Label status = stage.getRoot().findActor("status");
    assertEquals("★★ (Chess): White to move", status.getText().toString());

    // Touching an empty cell or an opponent's piece first does nothing.
    touch(E3);
    touch(E4);
    touch(E7);
    touch(E5);
    idle(1);
    // None of these four touches made a move: white is still to move, and the black pawn on e7 has
    // not moved.
    assertEquals(GameSide.FIRST, screen.game.position.getSideToMove());
    assertSame(ChessPieceType.BLACK_PAWN, tileAt(E7).pieceType);

    // A white pawn, then the cell two rows ahead: the pawn moves in the game and on screen.
    touch(E2);
    touch(E4);
    // The move has slid to its cell and the computer thinks.
    waitFor(() -> !component.boardController.get().rendering);
    assertEquals("★★ (Chess): Black to move", status.getText().toString());
    idle(3);
    assertSame(ChessPieceType.WHITE_PAWN, screen.game.position.getPieceBoard().pieceAt(E4));
    // The moved tile is filed under its new cell, and the old key is gone.
    assertNull(view.pieces.cellMap.get(E2));
    assertOnItsCell(E4);
    // The computer answers (it thinks on a thread of its own), and the screen shows the game.
    for (int wait = 0; wait < 100 && screen.game.position.getMoves().size() < 2; wait++) {
      sleep(100);
      idle(1);
    }
    // Its move slides to its cell before the turn ends.
    waitFor(() -> !component.boardController.get().rendering);
    assertEquals(GameSide.FIRST, screen.game.position.getSideToMove());
    assertEquals(2, screen.game.position.getMoves().size());
    assertEquals("★★ (Chess): White to move", status.getText().toString());
    for (Cell cell : Dimension.of(8, 8)) {
      ChessPieceType piece = screen.game.position.getPieceBoard().pieceAt(cell);
      // An empty cell must have no tile at all; an occupied one must show the position's piece.
      assertSame(piece, piece == null ? view.pieces.cellMap.get(cell) : tileAt(cell).pieceType);
    }

    // A resize lays the board out again.
    Gdx.app.getApplicationListener().resize(600, 400);
    // On a 600 by 400 screen the board takes the 400 and each of the 8 cells gets 400 / 8 = 50.
    assertEquals(400, view.getWidth(), 0.01f);
    assertEquals(50, ((Actor) view.cellLayer.cells.get(E4)).getWidth(), 0.01f);
    assertOnItsCell(E4);

    // A skin change re-textures the pieces.
    view.pieces.dependencies.tileFactory.texturePaths.skin = "_kosal";
    component.gameEvents.get().post(new PieceSetChangedEvent());
    idle(1);
    assertSame(component.inputHandler.get().assets.get("WhitePawn_kosal.png", Texture.class),
        ((TextureRegionDrawable) tileAt(E4).getDrawable()).getRegion().getTexture());

    // The board editor's model resets to the start position.
    ChessBoardModel editor = (ChessBoardModel) new DependencyProvider(component.gameEvents::get,
        () -> Dimension.of(8, 8), () -> new PieceNotation(new PieceSymbolMap()),
        FenBoardBuilder::new, 1).get();
    // A queen on e4 is placed first so the reset has something to undo.
    editor.board.setPiece(E4, ChessPieceType.WHITE_QUEEN);
    editor.resetBoard();
    PieceBoard<?> edited = (PieceBoard<?>) editor.board;
    // A fresh game gives the start position that the reset board is compared with, cell by cell.
    pieces.PieceBoard<ChessPieceType> start =
        new app.fen.ChessGame(new ChessPieceType.Factory()).getPieceBoard();
    for (Cell cell : Dimension.of(8, 8)) {
      assertSame(start.pieceAt(cell), edited.pieceAt(cell));
    }
    assertSame(ChessPieceType.WHITE_PAWN, edited.pieceAt(E2));
    assertNull(edited.pieceAt(E4));
  }

  private PieceTile<ChessPieceType> tileAt(Cell cell) {
    @SuppressWarnings("unchecked")
    PieceTile<ChessPieceType> tile = (PieceTile<ChessPieceType>) view.pieces.cellMap.get(cell);
    return tile;
  }

  private void assertOnItsCell(Cell cell) {
    Actor square = (Actor) view.cellLayer.cells.get(cell);
    Actor piece = tileAt(cell);
    // A piece on its cell has the cell's exact bounds, within 0.01 on each side.
    assertEquals(square.getX(), piece.getX(), 0.01f);
    assertEquals(square.getY(), piece.getY(), 0.01f);
    assertEquals(square.getWidth(), piece.getWidth(), 0.01f);
    assertEquals(square.getHeight(), piece.getHeight(), 0.01f);
  }

  private void touch(Cell cell) {
    Actor square = (Actor) view.cellLayer.cells.get(cell);
    // The cell's centre, taken to screen coordinates, is where the touch lands; a down and an up
    // there make one tap.
    Vector2 point = stage.stageToScreenCoordinates(
        square.localToStageCoordinates(new Vector2(square.getWidth() / 2, square.getHeight() / 2)));
    stage.touchDown((int) point.x, (int) point.y, 0, 0);
    stage.touchUp((int) point.x, (int) point.y, 0, 0);
  }

  private static void sleep(long millis) {
    try {
      // A real sleep, because the computer thinks on a thread of its own that looper time does not
      // advance.
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private static void idle(int seconds) {
    // Advances the paused main looper by whole seconds of virtual time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
