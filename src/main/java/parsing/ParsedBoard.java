/*
 * Holds a board's size and a map from cell to piece, which subclasses fill; lookups go through
 * getPiece.
 */
package parsing;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.HashMap;
import java.util.Map;

import piece.Piece;

/**
 * The pieces read from a board's text, by cell.
 */
public class ParsedBoard {
  public final Dimension dimension;
  /**
   * Lookups match keys by Cell equality, so any equal Cell finds the piece.
   */
  protected final Map<Cell, Piece> pieces = new HashMap<>();

  public ParsedBoard(Dimension dimension) {
    this.dimension = dimension;
  }

  /** The piece on the cell, or null. */
  public Piece getPiece(Cell cell) {
    return pieces.get(cell);
  }
}
