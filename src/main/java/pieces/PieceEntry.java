/*
 * Immutable holder: all three fields are final and set once in the constructor, and the subclass
 * or caller chooses the coordinate type.
 */
package pieces;

import com.rensalix.serializable.tile.Coordinate;

/**
 * One piece of a move's outcome: its id, its type and the cell it stands on.
 */
public class PieceEntry<TYPE, COORD extends Coordinate> {
  public final COORD cell;
  public final TYPE type;
  public final int id;

  public PieceEntry(COORD cell, TYPE type, int id) {
    this.cell = cell;
    this.type = type;
    this.id = id;
  }
}
