package e9;

import java.util.ArrayList;
import java.util.List;

/**
 * A part that arrives later. A handler given before it arrives runs when it arrives, in the order
 * given; one given after runs at once.
 */
public final class a_2<T> {

    /** Runs with the part once it is there. */
    public interface b_2<T> {
        void a(T part);
    }

    private final List<b_2<T>> waiting = new ArrayList<>();
    private T part;

    public void a(b_2<T> handler) {
        T arrived;
        synchronized (this) {
            arrived = part;
            if (arrived == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.a(arrived);
    }

    /** The part arrives: the waiting handlers run with it. */
    public void b(T arrived) {
        List<b_2<T>> handlers;
        synchronized (this) {
            part = arrived;
            handlers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (b_2<T> handler : handlers) {
            handler.a(arrived);
        }
    }
}
