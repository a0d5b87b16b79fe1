/*
 * Static helpers shared by the ad code: stamp reads whichever provider is in instance, and
 * shouldShow draws from the shared Random.
 */
package timing;

import java.util.Random;

import providers.Provider;
import threading.MainThread;

/**
 * Time stamps and the chance gate for fullscreen ads and purchase prompts. timer.AdTimer is the
 * same class under the name the launcher uses.
 */
public class AdTimer {
    /**
     * The clock stamps are read from. The launcher sets a new one on each activity creation.
     */
    public static Provider<Long> instance = new Provider<>(MainThread.MAIN);

    /** The chance source of shouldShow; tests may seed it. */
    public static final Random random = new Random();

    /** The current time of the clock, in milliseconds. */
    public static long stamp() {
        // instance is read on every call, so a provider swapped in applies from the next stamp on.
        return instance.get();
    }

    /**
     * True about once in every frequency calls, at random: 1 always passes, 0 or less never does.
     */
    public static boolean shouldShow(int frequency) {
        // frequency > 0 is tested first because Random.nextInt throws for a bound of zero or less;
        // frequency 4 passes when nextInt(4) returns 0, one chance in four.
        return frequency > 0 && random.nextInt(frequency) == 0;
    }
}
