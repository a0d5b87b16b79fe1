/*
 * Maps board cells to view cells and back, turning them half round through the board's centre when
 * flipped and passing them through unchanged otherwise.
 */
package orientation;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import mapping.BoardMap;
import mapping.CoordinateMapper;

/**
 * Which way up the board is drawn: flipped turns it half round, so the last row and column are
 * drawn where the first ones would be. Pieces are placed and moved through the same mapping,
 * which is its own inverse; null stays null.
 */
public class BoardOrientation implements BoardMap, CoordinateMapper {
    public final Dimension dimension;
    public final boolean flipped;

    public BoardOrientation(Dimension dimension, boolean flipped) {
        this.dimension = dimension;
        this.flipped = flipped;
    }

    /**
     * On an 8 by 8 board, flipped, cell (0,1) becomes (7,6), and (7,6) goes back to (0,1); the
     * null check comes first, so a null cell never has its row read.
     */
    public Cell transform(Cell cell) {
        if (!flipped || cell == null) {
            return cell;
        }
        return Cell.of(dimension.getNumberOfRows() - 1 - cell.getRow(),
                dimension.getNumberOfColumns() - 1 - cell.getColumn());
    }

    @Override
    public Cell remap(Cell cell) {
        return transform(cell);
    }

    @Override
    public Cell toViewCell(Cell cell) {
        return transform(cell);
    }

    @Override
    public Cell toBoardCell(Cell cell) {
        return transform(cell);
    }
}
