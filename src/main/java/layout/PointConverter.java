/*
 * Maps a cell to its centre point through convert; pointOf is a default alias that implementations
 * get without writing it.
 */
package layout;

import com.rensalix.serializable.tile.Cell;

import app.layout.FloatPoint;

/**
 * Turns a board cell into the point of its centre. app.layout.PointConverter extends it, so the
 * converters app.layout makes serve both names; pointOf is the name the board code calls.
 */
public interface PointConverter {

    FloatPoint convert(Cell cell);

    default FloatPoint pointOf(Cell cell) {
        return convert(cell);
    }
}
