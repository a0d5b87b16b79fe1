/*
 * One method receives every event; listeners filter by type themselves.
 */
package events;

/**
 * Receives every event posted on the {@link EventSource} it was added to.
 */
public interface EventListener {
    void onEvent(Event event);
}
