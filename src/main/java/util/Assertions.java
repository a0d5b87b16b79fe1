/*
 * Static helpers for state checks and cell arithmetic; check and indexOf pass straight to
 * GameUtils and Cells.
 */
package util;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.Displacement;

public final class Assertions {

    /** Throws IllegalStateException when the condition is false. */
    public static void check(boolean condition) {
        GameUtils.checkState(condition);
    }

    /** The cell one step from cell by the displacement; it may lie off the board. */
    public static Cell offset(Displacement displacement, Cell cell) {
        // Plain addition with no bounds check: cell (2, 3) moved by (1, -1) gives (3, 2).
        return Cell.of(cell.getRow() + displacement.displacementRow,
                cell.getColumn() + displacement.displacementColumn);
    }

    /** Same as Cells.indexOf. */
    public static int indexOf(Cell cell, Dimension dimension) {
        return Cells.indexOf(cell, dimension);
    }
}
