/*
 * Adapts a BoardGame to the Board, MoveGame and app.game.GameState views by forwarding. Moves,
 * dimension, result (under getOutcome and getStatus), legality and movability all read the
 * position, and render hands the move to getRenderData. Subclasses supply the copy, the render
 * data, settings changes and the board model.
 */
package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import gameboard.Board;
import logging.Logger;
import logging.LoggerFactory;
import model.BoardModel;
import piece.PieceKind;
import render.MoveResult;
import result.PlayerState;

/**
 * A game over one position, as the turn cycle, the hint layer and the computer player use it.
 * Results, legality and moves come from the position; making a move goes through getRenderData.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GameView<T extends PieceKind, C extends Coordinate, D extends DimensionType<C>,
    M extends PieceMove> extends app.game.GameState<T, C, D, M>
    implements GameState, MoveGame<T, C, D, M>, Board<T, C, D, M> {
  public final LoggerFactory loggerFactory;
  public final Logger logger;

  /** The position; restart() takes it back to its start. */
  public final BoardGame<T, M> boardGame;

  public GameView(LoggerFactory loggerFactory, BoardGame<T, M> position) {
    this.loggerFactory = loggerFactory;
    // Asks for the logger under the runtime subclass, not GameView.
    this.logger = loggerFactory.getLogger(getClass());
    this.boardGame = position;
  }

  public abstract GameState copyGame();

  /** Makes the move on the position and returns what changed on the board. */
  public abstract MoveResult getRenderData(PieceMove move);

  public abstract void onSettingsChanged(TwoPlayerBoardGameSettings settings, boolean seen,
      List messages);

  @Override
  public abstract BoardModel getBoard();

  @Override
  public MoveResult render(M move) {
    return getRenderData(move);
  }

  @Override
  public List<M> getMoves() {
    return boardGame.getMoves();
  }

  @Override
  public D getDimension() {
    // An unchecked cast: the position's Dimension is taken to be a D, and a mismatch fails only
    // where the result is used as D.
    return (D) boardGame.getDimension();
  }

  @Override
  public PlayerState getOutcome() {
    return boardGame.getResult();
  }

  /** Same as getOutcome. */
  @Override
  public PlayerState getStatus() {
    return getOutcome();
  }

  @Override
  public boolean isLegalMove(M move) {
    // Goes through tryMove, so checking leaves the position unchanged.
    return boardGame.tryMove(move);
  }

  @Override
  public boolean canMoveFrom(C cell) {
    // Casts C to Cell; a coordinate that is not a Cell throws ClassCastException.
    return boardGame.hasMoveFrom((Cell) cell);
  }
}
