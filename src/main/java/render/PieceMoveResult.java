/*
 * Passes the piece changes to ChessMoveEffects and adds nothing, so one object serves both as the
 * MoveResult and as the effects.
 */
package render;

import changes.PieceChanges;
import chessboard.ChessMoveEffects;

/**
 * A move's piece changes, read by the board's animation as its MoveEffects.
 */
@SuppressWarnings("unchecked")
public class PieceMoveResult extends ChessMoveEffects implements MoveResult {
  public PieceMoveResult(PieceChanges changes) {
    super(changes);
  }
}
