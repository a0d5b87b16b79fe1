/*
 * Small static helpers for collections and scene2d actors, each handing off to one library call or
 * one shared call.
 */
package util;

import app.layout.CellSize;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.common.collect.Iterables;

import common.Utils;

public final class AppUtils {

    /** The last item, or defaultValue when there is none. */
    public static <T> T getLast(Iterable<? extends T> items, T defaultValue) {
        // Guava's getLast returns defaultValue for an empty iterable rather than throwing.
        return Iterables.getLast(items, defaultValue);
    }

    public static void setSize(Actor actor, CellSize size) {
        actor.setSize(size.width, size.height);
    }

    /** Same as Utils.placeActor: centres the actor on the point. */
    public static void setPosition(Actor actor, float x, float y) {
        Utils.placeActor(actor, x, y);
    }
}
