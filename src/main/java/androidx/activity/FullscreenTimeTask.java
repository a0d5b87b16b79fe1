/*
 * Stamps the current wall-clock time into the owner's lastFullscreenAdTime. The owner must be an
 * AdManager, and run acts the same whatever the kind is.
 */
package androidx.activity;

import ads.AdManager;

/**
 * A deferred action made with its owner and a kind number.
 * Kind 4, owner ads.AdManager: runs when the in-app purchase prompt is done; the prompt counts as
 * a fullscreen interruption, so the next fullscreen ad waits at least 30 seconds from now.
 */
public final class FullscreenTimeTask implements Runnable {
    public final Object owner;
    public final int kind;

    public FullscreenTimeTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AdManager) owner).lastFullscreenAdTime = System.currentTimeMillis();
    }
}
