/*
 * Moves the cell indexer from first argument here to last in TextureConfig; the other four
 * arguments keep their order.
 */
package skins;

import board.CellIndexer;
import config.TextureConfig;

/** A board's look under the name TargetProvider uses: the TextureConfig's parts in its order. */
public class BoardSkin extends TextureConfig {
    public BoardSkin(CellIndexer cellIndexer, String textureName, String frontTextureName,
            boolean useSquares, boolean dimensionPrefix) {
        super(textureName, frontTextureName, useSquares, dimensionPrefix, cellIndexer);
    }
}
