/*
 * Contract that maps a cell to an int index within a given dimension.
 */
package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface CellIndexer {

    int indexOf(Cell cell, Dimension dimension);

}
