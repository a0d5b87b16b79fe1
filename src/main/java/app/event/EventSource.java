package app.event;

/**
 * Another name for the bus {@link events.EventSource}, which implements it.
 */
public interface EventSource<E> {
}
