package app.events;

/**
 * Another name for {@link events.Message}, which implements it.
 */
public interface Message extends events.Event {
}
