/*
 * Immutable width and height pair compared by value.
 */
package app.layout;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class CellSize {
    public final float width;
    public final float height;

    public CellSize(float width, float height) {
        this.width = width;
        this.height = height;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CellSize cellSize = (CellSize) o;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f.
        return Float.compare(cellSize.width, width) == 0 && Float.compare(cellSize.height, height) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed Float values, so sizes that are equal under Float.compare get equal
        // hashes.
        return Arrays.hashCode(new Object[] { width, height });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("width", width);
        helper.add("height", height);
        return helper.toString();
    }
}
