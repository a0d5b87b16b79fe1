/*
 * Holds a fixed pair of cell counts that widen a board's grid; both are floats, so they may be
 * fractional.
 */
package app.geometry;

/**
 * Padding around a board, counted in cells: horizontal is added to the columns, vertical to the
 * rows.
 */
public class Padding {
    public final float horizontal;
    public final float vertical;

    public Padding(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
