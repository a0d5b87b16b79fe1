/*
 * Maps cells to objects through a list sized to the dimension; get and put both turn a cell into
 * its slot with Cells.indexOf.
 */
package grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.Cells;

/**
 * One slot per cell of a dimension, in row-major order (slot row * columns + column); a slot is
 * null until something is put there.
 */
public class CellMap {
    public final Dimension dimension;
    public final List<Object> cells;

    public CellMap(Dimension dimension) {
        this.dimension = dimension;
        // Filled with nulls so that set works on every slot from the start; on an empty ArrayList,
        // set would throw IndexOutOfBoundsException.
        this.cells = new ArrayList<>(Collections.nCopies(dimension.getSize(), null));
    }

    public Object get(Cell cell) {
        return cells.get(Cells.indexOf(cell, dimension));
    }

    public void put(Cell cell, Object value) {
        cells.set(Cells.indexOf(cell, dimension), value);
    }
}
