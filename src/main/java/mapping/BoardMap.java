/*
 * Single-method mapping from a board cell to its drawn cell.
 */
package mapping;

import com.rensalix.serializable.tile.Cell;

/**
 * Maps a board cell to the cell where the view draws it.
 */
public interface BoardMap {
    Cell remap(Cell cell);
}
