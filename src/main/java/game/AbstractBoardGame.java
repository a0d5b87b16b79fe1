/*
 * Holds the board, the move list and the piece factory, and builds BoardGame's listing members
 * from them; rules, making moves and results stay abstract.
 */
package game;

import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

import boards.PieceBoard;
import piece.PieceFactory;
import piece.PieceKind;

/**
 * A board game's position: the pieces on the board and the moves made.
 */
public abstract class AbstractBoardGame<T extends PieceKind, M extends PieceMove>
    implements BoardGame<T, M> {
  public final PieceFactory<T> pieceFactory;
  public final PieceBoard<T> board;
  public final List<M> moveHistory;

  public AbstractBoardGame(PieceFactory<T> pieceFactory, PieceBoard<T> board, List<M> moveHistory) {
    this.pieceFactory = pieceFactory;
    this.board = board;
    this.moveHistory = moveHistory;
  }

  /** Tries a move from the cell to every cell of the board. */
  @Override
  public boolean hasMoveFrom(Cell cell) {
    // Tries every cell of the dimension as a target, the start cell included, and stops at the
    // first move tryMove accepts; an 8x8 board costs at most 64 calls.
    for (Cell to : board.dimension) {
      // Always builds a ChessPieceMove, whatever M is.
      if (tryMove(ChessPieceMove.of(cell, to))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public PieceBoard<T> getPieceBoard() {
    return board;
  }

  @Override
  public List<M> getMoves() {
    // Returns the field itself, so changes made to the list show through here.
    return moveHistory;
  }

  @Override
  public Dimension getDimension() {
    return board.dimension;
  }
}
