/*
 * Fills one int per cell once, at construction, in an array of dimension.getSize() entries,
 * placing each value at its row-major index from Cells.indexOf.
 */
package sprites;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import util.Cells;

/**
 * The square sprite of each cell, by cell index: 0 and 1 alternate like the squares of a chess
 * board, and cell (0, 0) gets 0.
 */
public final class SpriteNames {
    public final Dimension dimension;
    public final int[] names;

    public SpriteNames(Dimension dimension) {
        this.dimension = dimension;
        this.names = new int[dimension.getSize()];
        for (Cell cell : dimension) {
            // This is the parity of row plus column: cell (2, 3) gives 5 % 2 = 1, and its
            // neighbour (2, 4) gives 0.
            names[Cells.indexOf(cell, dimension)] = (cell.getRow() + cell.getColumn()) % 2;
        }
    }
}
