/*
 * Forwards to Cells.indexOf, giving a cell's index within a board of the given dimension.
 */
package index;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import util.Cells;

public final class CellIndexes {

    /** Same as Cells.indexOf. */
    public static int indexOf(Cell cell, Dimension dimension) {
        return Cells.indexOf(cell, dimension);
    }
}
