/*
 * Bridges the two listener signatures: the default method casts each bus event and forwards it.
 */
package event;

/**
 * Listener that takes events as {@link Event}. It is an {@link events.EventListener}, so it can be
 * added to the same bus; the bus's events are all {@link Event}s.
 */
public interface EventListener extends events.EventListener {
    void onEvent(Event event);

    @Override
    default void onEvent(events.Event event) {
        // Throws ClassCastException for an event that is not an event.Event.
        onEvent((Event) event);
    }
}
