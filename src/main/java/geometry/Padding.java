/*
 * Adds nothing: the constructor passes the horizontal and vertical padding straight to the parent.
 */
package geometry;

/**
 * The board padding under this package's name; it is an app.geometry.Padding, so it passes to the
 * point converter factories.
 */
public class Padding extends app.geometry.Padding {
    public Padding(float horizontal, float vertical) {
        super(horizontal, vertical);
    }
}
