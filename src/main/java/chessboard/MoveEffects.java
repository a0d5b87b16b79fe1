/*
 * Render data describing one move's visual effects: moved, captured and promoted pieces, added
 * pieces, a ripple cell, ripples and new piece choices. AnimatedBoardView treats a null id or list
 * as absent.
 */
package chessboard;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

import pieces.PieceEntry;
import pieces.PieceType;

public interface MoveEffects<TYPE extends PieceType> extends RenderData {
    Integer getCapturedPieceId();

    List<PieceEntry<TYPE, Cell>> getExtraMoves();

    Cell getRippleCell();

    List<PieceEntry<TYPE, Cell>> getMovedPieces();

    PieceEntry<TYPE, Cell> getPromotedPiece();

    boolean hasCapture();

    boolean hasPromotion();

    List<TYPE> getNewPieces();

    List<PieceEntry<TYPE, Cell>> getRipples();
}
