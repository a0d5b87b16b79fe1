package app.layout;

import app.geometry.Padding;

import com.rensalix.serializable.tile.Dimension;

/**
 * Create point converter used the specific board dimension
 */
public interface PointConverterFactory {

    /**
     * Create a point converter for the board
     *
     * @param boardSize  the size of the board this converter will work with
     * @param padding    padding around the border of the board
     * @param sizeBounds the area in which the board will be drawn; cells will be scaled to fit this area
     * @return the point converter relative to the bounds
     */
    PointConverter create(Dimension boardSize, Padding padding, CellSize sizeBounds);

}
