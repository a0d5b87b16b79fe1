/*
 * Immutable record of one move's effect on the board as four lists; they are stored as given, not
 * copied, so whoever builds one keeps ownership of them.
 */
package moves;

import com.rensalix.serializable.tile.Coordinate;

import java.util.List;

import pieces.PieceEntry;

/**
 * What a move changed on the board: pieces added, pieces moved, ids of captured pieces and pieces
 * whose type changed (promotions).
 */
public class MoveOutcome<TYPE, COORD extends Coordinate> {
  public final List<PieceEntry<TYPE, COORD>> addedPieces;
  public final List<PieceEntry<TYPE, COORD>> movedPieces;
  /**
   * Captures are kept by id only; the captured piece's type and place are not recorded.
   */
  public final List<Integer> capturedIds;
  public final List<PieceEntry<TYPE, COORD>> promotedPieces;

  public MoveOutcome(List<PieceEntry<TYPE, COORD>> addedPieces,
      List<PieceEntry<TYPE, COORD>> movedPieces, List<Integer> capturedIds,
      List<PieceEntry<TYPE, COORD>> promotedPieces) {
    this.addedPieces = addedPieces;
    this.movedPieces = movedPieces;
    this.capturedIds = capturedIds;
    this.promotedPieces = promotedPieces;
  }
}
