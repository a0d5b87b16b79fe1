/*
 * Holds how a board is textured: a whole-board texture with an optional front layer, or per-cell
 * squares, plus an optional cell indexer.
 */
package config;

import board.CellIndexer;

/**
 * How a board looks. With a textureName the background is that texture (prefixed by the
 * dimension, e.g. "8x8", when dimensionPrefix is set) and frontTextureName, if any, is drawn above
 * the pieces; without one, useSquares draws one square texture per cell. cellIndexer, if any, sets
 * each cell's square value.
 */
public class TextureConfig {
    public final String textureName;
    public final String frontTextureName;
    public final boolean useSquares;
    public final boolean dimensionPrefix;
    public final CellIndexer cellIndexer;

    /**
     * Stores every value as given, without checking that the flags fit together, e.g.
     * dimensionPrefix set while textureName is null.
     */
    public TextureConfig(String textureName, String frontTextureName, boolean useSquares,
            boolean dimensionPrefix, CellIndexer cellIndexer) {
        this.textureName = textureName;
        this.frontTextureName = frontTextureName;
        this.useSquares = useSquares;
        this.dimensionPrefix = dimensionPrefix;
        this.cellIndexer = cellIndexer;
    }
}
