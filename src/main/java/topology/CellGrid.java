/*
 * Answers cell questions for a plain rectangle and leaves every bounds check to dimension.isValid.
 */
package topology;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.Direction;
import util.Assertions;

/**
 * The cells of a rectangular board: every cell of the dimension is active, and a cell's neighbour
 * in a direction is the next cell that way, or null past the edge.
 */
public class CellGrid<COORD> {
    public final Dimension dimension;

    public CellGrid(Dimension dimension) {
        this.dimension = dimension;
    }

    public boolean isActive(Cell cell) {
        return dimension.isValid(cell);
    }

    public Cell neighbour(Cell cell, Direction direction) {
        // offset may step off the board: from (0, 0), a vector of (-1, 0) gives (-1, 0), which
        // isValid rejects, so null is returned.
        Cell next = Assertions.offset(direction.vector, cell);
        return dimension.isValid(next) ? next : null;
    }
}
