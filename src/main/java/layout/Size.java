/*
 * Immutable pair of float width and height, used both for whole areas and single cells.
 */
package layout;

/**
 * A width and a height: of the area a layout fills, or of one of its cells.
 */
public final class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
