/*
 * Adds no behaviour to PieceTile; the constructor hands the factory and the piece kind straight to
 * it.
 */
package piece;

import tile.PieceTile;

/**
 * The piece tile under the name the board's commands use; the board makes its pieces as these, so
 * they serve both names.
 */
public class PieceActor<TYPE extends PieceKind> extends PieceTile<TYPE> {
    public PieceActor(PieceTile.Factory<TYPE> factory, TYPE pieceType) {
        super(factory, pieceType);
    }
}
