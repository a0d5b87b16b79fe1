/*
 * Holds a callback list and a value under the object's lock, so whenAvailable and provide can race
 * without a handler being lost or run twice; both run handlers only after leaving the lock.
 */
package e9;

import java.util.ArrayList;
import java.util.List;

/**
 * A part that arrives later. A handler given before it arrives runs when it arrives, in the order
 * given; one given after runs at once.
 */
public final class Deferred<T> {

    /** Runs with the part once it is there. */
    public interface Handler<T> {
        void handle(T part);
    }

    private final List<Handler<T>> waiting = new ArrayList<>();
    private T part;

    public void whenAvailable(Handler<T> handler) {
        T arrived;
        synchronized (this) {
            arrived = part;
            // Null counts as not arrived, so after provide(null) later handlers still queue.
            if (arrived == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.handle(arrived);
    }

    /** The part arrives: the waiting handlers run with it. */
    public void provide(T arrived) {
        List<Handler<T>> handlers;
        synchronized (this) {
            part = arrived;
            // Takes a snapshot and empties the list inside the lock, so each queued handler runs
            // once, here.
            handlers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Handler<T> handler : handlers) {
            handler.handle(arrived);
        }
    }
}
