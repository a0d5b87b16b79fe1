/*
 * Maps board cells to the centre points of a uniform grid scaled to fit a given area. The
 * constructor derives one cell width and height from the area, the board dimensions and the
 * padding, and convert places each cell centre after half of the padding. The nested Factory
 * supplies the LoggerFactory, so callers pass only board size, padding and bounds.
 */
package app.layout;

import app.geometry.Padding;
import app.logging.Logger;
import app.logging.LoggerFactory;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Convert cells to floating points on a rectangular grid
 */
public class RectangularCellPointConverter implements PointConverter {

    /**
     * The padding around the outside of the board
     */
    public final Padding padding;

    /**
     * The size of a cell; width and height are computed separately.
     */
    public final CellSize cellSize;

    public RectangularCellPointConverter(
            final LoggerFactory loggerFactory,
            final Dimension boardSize,
            final Padding padding,
            final CellSize sizeBounds) {

        final Logger log = loggerFactory.getLogger(RectangularCellPointConverter.class);

        this.padding = padding;

        // Padding counts in cell units, so the board spans columns + padding.horizontal cells; for
        // example, a width of 900 with 8 columns and padding 1 gives 100 per cell.
        float cellWidth = sizeBounds.width / (boardSize.getNumberOfColumns() + padding.horizontal);
        float cellHeight = sizeBounds.height / (boardSize.getNumberOfRows() + padding.vertical);

        cellSize = new CellSize(cellWidth, cellHeight);
        log.debug("New RectangularCellPointConverter created with cellSize %s", cellSize);
    }

    public FloatPoint convert(final Cell cell) {
        final float y = (cell.getRow() + padding.vertical / 2.0f + 0.5f) * cellSize.height;
        // Continuing the example, column 0 sits at (0 + 0.5 + 0.5) * 100 = 100, the centre of the
        // first cell after 50 of padding.
        final float x = (cell.getColumn() + padding.horizontal / 2.0f + 0.5f) * cellSize.width;
        return new FloatPoint(x, y);
    }

    public static final class Factory implements PointConverterFactory {

        public final LoggerFactory loggerFactory;

        public Factory(final LoggerFactory loggerFactory) {
            this.loggerFactory = loggerFactory;
        }

        @Override
        public PointConverter create(Dimension boardSize, Padding padding, CellSize sizeBounds) {
            return new RectangularCellPointConverter(loggerFactory, boardSize, padding, sizeBounds);
        }
    }

}
