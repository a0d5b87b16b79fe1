/*
 * Validates a chess MoveOutcome and exposes it to the board view as MoveEffects. The constructor
 * allows at most two moved pieces, no added pieces, at most one capture and at most one promotion,
 * and throws IllegalArgumentException otherwise. The ripple, new-piece and extra-move queries
 * always return null, so the view skips those branches for chess moves.
 */
package chessboard;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

import moves.MoveOutcome;
import pieces.PieceEntry;

public class ChessMoveEffects implements MoveEffects<ChessPieceType> {

    public final Integer capturedPieceId;

    /**
     * Holds the outcome's own list object, assigned without copying.
     */
    public final List<PieceEntry<ChessPieceType, Cell>> movedPieces;
    public final PieceEntry<ChessPieceType, Cell> promotedPiece;

    public ChessMoveEffects(MoveOutcome<ChessPieceType, Cell> outcome) {
        List<PieceEntry<ChessPieceType, Cell>> movedPieces;
        List<PieceEntry<ChessPieceType, Cell>> promotions;
        boolean atMostTwoMoved = outcome.movedPieces.size() <= 2;
        movedPieces = outcome.movedPieces;
        Preconditions.checkArgument(atMostTwoMoved, "There could be at most 2 pieces moved (when castling)");
        Preconditions.checkArgument(outcome.addedPieces.isEmpty(), "No new piece is expected");
        this.movedPieces = movedPieces;
        boolean atMostOneCaptured = outcome.capturedIds.size() <= 1;
        List<Integer> captures = outcome.capturedIds;
        Preconditions.checkArgument(atMostOneCaptured, "There could be at most one captured piece.");
        // An empty capture list maps to null, which hasCapture reports as no capture; one entry
        // maps to that id.
        this.capturedPieceId = captures.isEmpty() ? null : captures.get(0);
        boolean atMostOnePromoted = outcome.promotedPieces.size() <= 1;
        promotions = outcome.promotedPieces;
        Preconditions.checkArgument(atMostOnePromoted, "There could be at most one promoted piece.");
        // Same rule as for captures: no promotion becomes null, and one becomes that entry.
        this.promotedPiece = promotions.isEmpty() ? null : promotions.get(0);
    }

    @Override
    public Integer getCapturedPieceId() {
        return this.capturedPieceId;
    }

    @Override
    public List<PieceEntry<ChessPieceType, Cell>> getMovedPieces() {
        return this.movedPieces;
    }

    @Override
    public boolean hasPromotion() {
        return this.promotedPiece != null;
    }

    @Override
    public PieceEntry<ChessPieceType, Cell> getPromotedPiece() {
        return this.promotedPiece;
    }

    @Override
    public boolean hasCapture() {
        return this.capturedPieceId != null;
    }

    @Override
    public Cell getRippleCell() {
        return null;
    }

    @Override
    public List<ChessPieceType> getNewPieces() {
        return null;
    }

    @Override
    public List<PieceEntry<ChessPieceType, Cell>> getRipples() {
        return null;
    }

    @Override
    public List<PieceEntry<ChessPieceType, Cell>> getExtraMoves() {
        return null;
    }
}
