/*
 * Keeps one listener list: addListener and subscribe add to it, unsubscribe removes from it, and
 * post walks it synchronously.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event bus: post hands the event to every listener, in the order they were added, on the
 * caller's thread. This one class also serves callers that name the bus {@code event.EventSource}
 * ({@code subscribe}), {@code app.events.EventSource} ({@code fire}) or
 * {@code app.event.EventSource}, so a single instance can be handed to all of them.
 */
public class EventSource<E extends Event>
        implements event.EventSource<E>, app.events.EventSource<E>, app.event.EventSource<E> {
    // Copy-on-write, so a listener may add another listener while an event is delivered.
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Duplicates are kept, so a listener added twice gets each event twice.
     */
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void subscribe(event.EventListener listener) {
        addListener(listener);
    }

    @Override
    public void unsubscribe(event.EventListener listener) {
        // Removes only the first occurrence of a listener added more than once.
        listeners.remove(listener);
    }

    @Override
    public void post(E event) {
        // Walks a snapshot, so a listener added or removed during delivery counts only from the
        // next post. An exception from a listener stops delivery to the rest and reaches the
        // poster.
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
