/*
 * Subclass of grid.CellMap that exposes its cells under the name items.
 */
package collection;

import com.rensalix.serializable.tile.Dimension;

import java.util.List;

/**
 * The cell map under this package's name, where its slots are called items.
 */
public class CellMap extends grid.CellMap {
    /**
     * This is the same list object as cells, so a change through one shows through the other.
     */
    public final List<Object> items = cells;

    public CellMap(Dimension dimension) {
        super(dimension);
    }
}
