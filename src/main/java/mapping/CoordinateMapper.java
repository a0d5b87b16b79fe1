/*
 * Two-way cell mapping: toViewCell goes from board to view, toBoardCell back.
 */
package mapping;

import com.rensalix.serializable.tile.Cell;

/**
 * Turns a cell of the game's board into the cell where it is drawn, and back; null stays null.
 */
public interface CoordinateMapper {
    Cell toViewCell(Cell cell);

    Cell toBoardCell(Cell cell);
}
