/*
 * Static view helpers for colours, actor placement and comparing board dimensions.
 */
package view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Dimension;

import java.util.Objects;

import common.Utils;

public final class ViewUtils {

    /** The colour of a hex string such as "#25bfff" or "25bfffff". */
    public static Color colorOf(String color) {
        return Color.valueOf(color);
    }

    /** Same as Utils.placeActor: centres the actor on the point. */
    public static void setPosition(Actor actor, float x, float y) {
        Utils.placeActor(actor, x, y);
    }

    public static boolean sameDimension(Dimension a, Dimension b) {
        // Objects.equals treats two nulls as equal and a null as never equal to a non-null;
        // otherwise Dimension.equals decides.
        return Objects.equals(a, b);
    }
}
