/*
 * Builds one flash actor each time run is called and schedules its whole life as actions. The
 * constructor only stores the settings, so each run adds a new flash to the group.
 */
package effect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import actor.ColorOverlay;
import app.layout.FloatPoint;

/**
 * Adds one flash to a group: a square of the colour, size units wide, centred on the point, seen
 * at alpha amplitude. Over duration it grows from nothing to growth times its size (or shrinks
 * back, when reversed); it fades out in the last part, which rate (0 to 1) sets, and is then
 * removed.
 */
public final class FlashRunnable implements Runnable {
    public final Group group;
    public final FloatPoint point;
    public final Color color;
    public final long size;
    public final double rate;
    public final double amplitude;
    public final double growth;
    public final double duration;
    public final boolean reverse;

    public FlashRunnable(Group group, FloatPoint point, Color color, long size, double rate,
            double amplitude, double growth, double duration, boolean reverse) {
        this.group = group;
        this.point = point;
        this.color = color;
        this.size = size;
        this.rate = rate;
        this.amplitude = amplitude;
        this.growth = growth;
        this.duration = duration;
        this.reverse = reverse;
    }

    @Override
    public void run() {
        ColorOverlay flash = new ColorOverlay((float) amplitude, color);
        flash.setSize(size, size);
        // Origin at the centre, so scaling grows and shrinks the square about its middle instead
        // of its corner.
        flash.setOrigin(Align.center);
        flash.setPosition(point.x, point.y, Align.center);
        // Reversed starts at growth and shrinks to 0; otherwise it goes from 0 to growth.
        float from = reverse ? (float) growth : 0f;
        float to = reverse ? 0f : (float) growth;
        // With duration 0.5 and rate 0.4, fade is 0.2, so the fade-out starts after 0.3 and ends
        // together with the scaling.
        float fade = (float) (duration * rate);
        flash.setScale(from);
        // The parallel step lasts the full duration, so the actor is removed only after both the
        // scaling and the delayed fade have finished.
        flash.addAction(Actions.sequence(
                Actions.parallel(Actions.scaleTo(to, to, (float) duration),
                        Actions.delay((float) duration - fade, Actions.fadeOut(fade))),
                Actions.removeActor()));
        group.addActor(flash);
    }
}
