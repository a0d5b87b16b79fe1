/*
 * Lets a board view ask, cell by cell, whether a square is empty and which piece and piece id it
 * holds.
 */
package config;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The pieces a board view is rebuilt from: per cell, whether it is empty, its piece and the
 * piece's id.
 */
public interface PieceSource<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    boolean isEmpty(COORD cell);

    TYPE pieceAt(COORD cell);

    int pieceIdAt(COORD cell);
}
