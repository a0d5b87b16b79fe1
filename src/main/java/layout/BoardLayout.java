/*
 * A parsed board whose pieces can be set cell by cell after construction, through the pieces map
 * it inherits.
 */
package layout;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import parsing.ParsedBoard;
import piece.Piece;

/**
 * A board's layout of pieces, filled cell by cell.
 */
public class BoardLayout extends ParsedBoard {

  public BoardLayout(Dimension dimension) {
    super(dimension);
  }

  /** Sets the cell's piece; null leaves it empty. */
  public void put(Cell cell, Piece piece) {
    pieces.put(cell, piece);
  }
}
