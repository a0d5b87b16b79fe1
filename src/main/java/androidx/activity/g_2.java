package androidx.activity;

/**
 * A deferred action made with its owner and a kind number.
 * Kind 4, owner app.links.LinkHandler: opens the current challenge.
 */
public final class g_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 4 (LinkHandler.handle, for a "currentchallenge" link) is the only kind made in the
        // repo. Not finished: it should open the current challenge through the LinkHandler's deps,
        // whose types belong to other parts.
    }
}
