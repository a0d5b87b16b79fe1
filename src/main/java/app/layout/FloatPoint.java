/*
 * Immutable point with float x and y, compared and hashed by value under Float.compare rules, so
 * NaN coordinates equal each other while 0.0f and -0.0f do not.
 */
package app.layout;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class FloatPoint {

    public final float x;
    public final float y;

    public FloatPoint(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FloatPoint that = (FloatPoint) o;
        return Float.compare(that.x, x) == 0 && Float.compare(that.y, y) == 0;
    }

    @Override
    public int hashCode() {
        // Boxed Float hashing agrees with the Float.compare equality above.
        return Arrays.hashCode(new Object[] { x, y });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("x", x);
        helper.add("y", y);
        return helper.toString();
    }
}
