package androidx.activity;

/**
 * A deferred action made with its owner and a kind number.
 * Kind 4, owner ads.AdManager: runs when the in-app purchase prompt is done.
 */
public final class d_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 4 (AdShowTask, the callback given to the in-app purchase prompt) is the only kind made
        // in the repo. Not finished: its body depends on ads.AdManager and on the prompt's callback
        // type, which belong to another part.
    }
}
