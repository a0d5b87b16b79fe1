/*
 * Read-only queries on one board position, plus copy; the id and type lookups both return -1 for
 * an empty cell, so callers can test either one for emptiness, while pieceAt returns null there.
 */
package pieces;

import com.rensalix.serializable.tile.Coordinate;

import piece.PieceKind;

/**
 * A board read piece by piece: each occupied cell holds a piece id, which stays with the piece
 * when it moves, and a type id. boards.PieceBoard is the board itself.
 */
public interface PieceBoard<T extends PieceKind> {

  PieceBoard<T> copy();

  /** Every cell of the board; two boards of equal size give equal values. */
  Iterable<? extends Coordinate> coordinates();

  /** The id of the piece on the cell, or -1 when it is empty. */
  int pieceIdAt(Coordinate cell);

  /** The type id of the piece on the cell, or -1 when it is empty. */
  int typeIndexAt(Coordinate cell);

  /** The piece on the cell, or null. */
  T pieceAt(Coordinate cell);
}
