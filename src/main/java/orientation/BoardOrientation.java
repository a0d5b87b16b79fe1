package orientation;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import mapping.BoardMap;

/**
 * Which way up the board is drawn: flipped turns it half round, so the last row and column are
 * drawn where the first ones would be. Pieces are placed and moved through the same mapping.
 */
public class BoardOrientation implements BoardMap {
    public final Dimension dimension;
    public final boolean flipped;

    public BoardOrientation(Dimension dimension, boolean flipped) {
        this.dimension = dimension;
        this.flipped = flipped;
    }

    public Cell transform(Cell cell) {
        if (!flipped) {
            return cell;
        }
        return Cell.of(dimension.getNumberOfRows() - 1 - cell.getRow(),
                dimension.getNumberOfColumns() - 1 - cell.getColumn());
    }

    @Override
    public Cell remap(Cell cell) {
        return transform(cell);
    }
}
