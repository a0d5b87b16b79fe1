/*
 * A board layout that also knows cell geometry: it takes the cell size and each cell's centre from
 * one rectangular point converter. The Factory builds that converter from the dimension, padding
 * and area size, then wraps it, so the numbers the converter gives other layers are the ones used
 * here.
 */
package layout;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.layout.CellSize;
import app.layout.FloatPoint;
import app.layout.PointConverterFactory;
import app.layout.RectangularCellPointConverter;
import board.BoardView;

/**
 * A rectangular grid: the size of a cell and the centre point of each cell. The numbers come from
 * the point converter that the cell layer and the move commands use, so all layers agree.
 */
public class GridLayout extends BoardLayout {
    public final Size cellSize;
    public final RectangularCellPointConverter converter;

    public GridLayout(Dimension dimension, RectangularCellPointConverter converter) {
        super(dimension);
        this.converter = converter;
        // Read once here, so later changes to the converter's cell size do not reach this field.
        this.cellSize = new Size(converter.cellSize.width, converter.cellSize.height);
    }

    public Point positionOf(Cell cell) {
        FloatPoint point = converter.pointOf(cell);
        return new Point(point.x, point.y);
    }

    /** Makes grid layouts through a point converter factory. */
    public static final class Factory implements BoardLayoutFactory {
        public final PointConverterFactory converters;

        public Factory(PointConverterFactory converters) {
            this.converters = converters;
        }

        @Override
        public BoardLayout create(Dimension dimension, BoardView.BoardSize padding, Size size) {
            // The factory's result must be a RectangularCellPointConverter, or the cast throws
            // ClassCastException.
            return new GridLayout(dimension, (RectangularCellPointConverter) converters.create(
                    dimension, padding.size, new CellSize(size.width, size.height)));
        }
    }
}
