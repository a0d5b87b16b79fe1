/*
 * Holds small helpers for placing actors by their centre and for null-safe equality through Guava.
 */
package common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public final class Utils {

    /** Places the actor so that its centre is at the point; layouts give cell centres. */
    public static void placeActor(Actor actor, float x, float y) {
        // Align.center makes x and y the actor's centre, not its bottom-left corner.
        actor.setPosition(x, y, Align.center);
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
