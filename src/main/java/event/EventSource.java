/*
 * Exposes only subscribe and unsubscribe; posting needs the events type.
 */
package event;

/**
 * Another name for the bus {@link events.EventSource}, which implements it.
 */
public interface EventSource<E> {
    void subscribe(EventListener listener);

    void unsubscribe(EventListener listener);
}
