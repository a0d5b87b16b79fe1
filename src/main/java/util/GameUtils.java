/*
 * Static helpers that pass straight to Guava Preconditions and to Cells.
 */
package util;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class GameUtils {

    /** Same as Cells.indexOf. */
    public static int cellIndex(Cell cell, Dimension dimension) {
        return Cells.indexOf(cell, dimension);
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        // No message is passed, so the thrown exception carries none.
        Preconditions.checkState(condition);
    }
}
