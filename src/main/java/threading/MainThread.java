/*
 * An enum with a single constant that serves as a Provider of the current uptime.
 */
package threading;

import android.os.SystemClock;

/**
 * The app's main (UI) thread. As a source it gives the time of the main looper's clock, the
 * milliseconds since boot that Handler messages are scheduled on.
 */
public enum MainThread implements javax.inject.Provider<Long> {
    MAIN;

    @Override
    public Long get() {
        // Uptime stops during deep sleep, so stamps do not advance while the device sleeps.
        return SystemClock.uptimeMillis();
    }
}
