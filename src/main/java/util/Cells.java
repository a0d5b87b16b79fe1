/*
 * Maps a cell to its slot in a per-cell array.
 */
package util;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class Cells {

    /** Row-major index of the cell: row * columns + column. */
    public static int indexOf(Cell cell, Dimension dimension) {
        // With 8 columns, row 2, column 3 gives 2 * 8 + 3 = 19; no range check is made.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
