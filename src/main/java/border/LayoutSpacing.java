/*
 * Holds one padding value, fixed at construction and read through padding().
 */
package border;

/**
 * Space around the board, in units.
 */
public class LayoutSpacing {
    private final float padding;

    public LayoutSpacing(float padding) {
        this.padding = padding;
    }

    public float padding() {
        return padding;
    }
}
