/*
 * Minimal posting contract for an event bus; fire adds nothing of its own and delegates straight
 * to post.
 */
package app.events;

/**
 * Another name for the bus {@link events.EventSource}, which implements it.
 */
public interface EventSource<E> {
    void post(E event);

    /** Same as {@link #post}. */
    default void fire(E event) {
        post(event);
    }
}
