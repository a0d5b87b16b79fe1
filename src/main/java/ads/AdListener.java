/*
 * Writes the close time into the AdManager the listener was made for.
 */
package ads;

import adsdk.FullscreenListener;

/**
 * Follows one fullscreen ad: when it is closed, its time is kept, so the next one waits at least
 * 30 seconds.
 */
public final class AdListener implements FullscreenListener {
    public final AdManager adManager;

    public AdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        // The time is in wall-clock milliseconds. The field is volatile, so other threads see the
        // new value.
        adManager.lastFullscreenAdTime = System.currentTimeMillis();
    }
}
