/*
 * Callback receiving the new cell size after the board's cells are laid out.
 */
package listeners;

import app.layout.CellSize;

/**
 * Told when the board's cells have been laid out again.
 */
public interface LayoutListener {
    void onLayout(CellSize cellSize);
}
