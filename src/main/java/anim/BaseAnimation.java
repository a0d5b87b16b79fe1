/*
 * A subclass does its work in start() and calls finished() when done; start(Runnable) records who
 * is told.
 */
package anim;

/**
 * An animation that reports its end: it calls finished() once it is over, and that starts
 * whatever waits on it. Every animation of the board is one.
 */
public abstract class BaseAnimation implements Animation {
    private Runnable whenDone;

    @Override
    public Animation then(Animation next) {
        // Here both outer and first are this.
        return new Sequence(this, this, next);
    }

    /** Starts this animation; whenDone runs once it has ended. */
    public final void start(Runnable whenDone) {
        // Stored before start runs, so an animation that finishes at once still calls back.
        this.whenDone = whenDone;
        start();
    }

    protected final void finished() {
        // Cleared before the callback runs. A second finished() then does nothing, and a callback
        // that restarts this animation keeps its new whenDone.
        Runnable done = whenDone;
        whenDone = null;
        if (done != null) {
            done.run();
        }
    }

    /**
     * first, then next once first has ended. outer is the animation whose then made the sequence;
     * it is always first.
     */
    public static class Sequence extends BaseAnimation {
        public final BaseAnimation first;
        public final Animation next;

        /**
         * outer is not kept.
         */
        public Sequence(BaseAnimation outer, BaseAnimation first, Animation next) {
            this.first = first;
            this.next = next;
        }

        @Override
        public void start() {
            // next must be a BaseAnimation. The sequence reports its own end when next ends.
            first.start(() -> ((BaseAnimation) next).start(this::finished));
        }
    }
}
