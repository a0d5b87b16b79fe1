package app.layout;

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

    public Margins(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        a7.g_2.b_2 helper = a7.g_2.a(this);
        helper.a("top", top);
        helper.a("bottom", bottom);
        helper.a("left", left);
        helper.a("right", right);
        return helper.toString();
    }
}
