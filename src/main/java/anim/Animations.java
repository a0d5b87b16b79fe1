/*
 * Groups animations so they run together and report a single end.
 */
package anim;

import java.util.ArrayList;
import java.util.List;

public final class Animations {

    /** Starts every animation at once; the whole ends when the last of them has ended. */
    public static BaseAnimation parallel(List<Animation> animations) {
        // A copy, so later changes to the caller's list do not change the group.
        List<Animation> parts = new ArrayList<>(animations);
        return new BaseAnimation() {
            private int running;

            @Override
            public void start() {
                // The count is one more than the number of parts, and the extra one is released
                // after the loop. This stops parts that end while they are still being started
                // from ending the group early. With two parts, running is 3; the parts take it to
                // 1, and the last call takes it to 0. An empty list ends at once.
                running = parts.size() + 1;
                for (Animation part : parts) {
                    ((BaseAnimation) part).start(this::partEnded);
                }
                partEnded();
            }

            private void partEnded() {
                if (--running == 0) {
                    finished();
                }
            }
        };
    }
}
