/*
 * Joins the board model and the rules into one playable position. The defaults only forward:
 * isValidMove to tryMove, applyMove to makeMove, restart to reset, and getCheckedCell to
 * getCheckedKingCell. Overriding a target therefore changes both names.
 */
package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

import model.BoardModel;
import piece.PieceKind;
import pieces.PieceBoard;
import result.PlayerState;
import rules.GameRules;

/**
 * A position of a board game with its rules: whose move it is, whether a move is legal, making
 * it, check and the result. The default methods give the engine's members under the names other
 * callers use.
 */
public interface BoardGame<T extends PieceKind, M extends PieceMove> extends BoardModel, GameRules<T, M> {

  GameSide getSideToMove();

  /** Whether the move is legal for the side to move; the position is left unchanged. */
  boolean tryMove(PieceMove move);

  /** Whether the piece on the cell has a legal move. */
  boolean hasMoveFrom(Cell cell);

  /** The cell of the side to move's king when it is in check, else null. */
  Cell getCheckedKingCell();

  /** Makes the move, which must be legal. */
  void makeMove(PieceMove move);

  PlayerState getResult();

  /** Back to the start position. */
  void reset();

  PieceBoard<T> getPieceBoard();

  /** The moves made so far, oldest first. */
  List<M> getMoves();

  /**
   * Callers holding an M use this; tryMove itself accepts any PieceMove.
   */
  default boolean isValidMove(M move) {
    return tryMove(move);
  }

  default void applyMove(M move) {
    makeMove(move);
  }

  default void restart() {
    reset();
  }

  /**
   * Board code asking for the checked cell gets the king's cell, or null when there is no check.
   */
  @Override
  default Cell getCheckedCell() {
    return getCheckedKingCell();
  }
}
