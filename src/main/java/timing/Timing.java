/*
 * Scales animation times by a single fixed factor.
 */
package timing;

/**
 * Animation speed: every duration is multiplied by factor (1 is normal speed, 0 makes animations
 * instant).
 */
public class Timing {
    public final float factor;

    public Timing(float factor) {
        this.factor = factor;
    }

    public float scale(float duration) {
        // A factor of 0.5 turns a 2-second duration into 1 second.
        return duration * factor;
    }
}
