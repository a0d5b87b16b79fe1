/*
 * Fixes the entry's coordinate type to Cell.
 */
package piece;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import pieces.PieceEntry;

/**
 * A piece with its id on a cell of a board.
 */
public class PlacedPiece<T> extends PieceEntry<T, Cell> {
  public PlacedPiece(Coordinate cell, T type, int id) {
    // The cast throws ClassCastException when the coordinate passed in is not a Cell.
    super((Cell) cell, type, id);
  }
}
