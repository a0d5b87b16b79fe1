/*
 * Immutable holder of four float margins around a central area. It overrides only toString, so two
 * Margins with the same values are still unequal under equals, which compares identity.
 */
package app.layout;

import com.google.common.base.MoreObjects;

/**
 * The margin width dimension.
 *
 * <code>
 * +------------------+
 * |       TOP        |
 * |----+        +----|
 * | L  |        |  R |
 * | E  | CENTER |  I |
 * | F  |        |  G |
 * | T  |        |  H |
 * |----+        +----|
 * |      BOTTOM      |
 * +------------------+
 * </code>
 */
public final class Margins {

    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    /**
     * The order is top, bottom, left, right, so callers that pass left and right first swap the
     * margins.
     */
    public Margins(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("top", top);
        helper.add("bottom", bottom);
        helper.add("left", left);
        helper.add("right", right);
        return helper.toString();
    }
}
