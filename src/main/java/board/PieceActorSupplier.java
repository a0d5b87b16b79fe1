/*
 * Looks up a piece's actor in the board's pieces layer by id each time get runs, so it always
 * reflects the current map.
 */
package board;

import function.Supplier;
import piece.PieceActor;

public final class PieceActorSupplier implements Supplier {
    public final BoardView board;
    public final int pieceId;

    public PieceActorSupplier(BoardView board, int pieceId) {
        this.board = board;
        this.pieceId = pieceId;
    }

    @Override
    public final Object get() {
        return (PieceActor) board.pieces.actorsById.get(pieceId);
    }
}
