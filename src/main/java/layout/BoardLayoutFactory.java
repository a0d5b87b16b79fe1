/*
 * Builds a board layout from a dimension, the board's padding and the area size.
 */
package layout;

import com.rensalix.serializable.tile.Dimension;

import board.BoardView;

/**
 * Lays out a board of the given dimension in an area of the given size.
 */
public interface BoardLayoutFactory {
    BoardLayout create(Dimension dimension, BoardView.BoardSize padding, Size size);
}
