package board;

import piece.PieceKind;

/**
 * Maps a piece kind to a float scale; TileBoardGroup multiplies the grid cell size by this value.
 */
public interface SizeFunction<TYPE extends PieceKind> {
    float sizeOf(TYPE pieceType);
}
