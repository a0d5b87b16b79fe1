/*
 * Fixes MoveOutcome's position type to Cell and passes the four raw lists through unchanged; the
 * raw types are why unchecked warnings are suppressed.
 */
package changes;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

import moves.MoveOutcome;

/**
 * A move's changes: pieces added, pieces moved, ids of pieces removed and pieces whose type
 * changed, each as a piece.PlacedPiece.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PieceChanges<T> extends MoveOutcome<T, Cell> {
  public PieceChanges(List added, List moved, List removedIds, List typeChanged) {
    super(added, moved, removedIds, typeChanged);
  }
}
