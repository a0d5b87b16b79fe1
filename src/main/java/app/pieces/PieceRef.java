package app.pieces;

import piece.PieceKind;

/**
 * A piece kind as filters and size functions receive it.
 */
public interface PieceRef extends PieceKind {
}
