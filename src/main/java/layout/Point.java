/*
 * An immutable x and y pair of floats locating a point in a layout.
 */
package layout;

/**
 * A point in a layout's area.
 */
public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
