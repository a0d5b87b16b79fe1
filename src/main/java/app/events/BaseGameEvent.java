package app.events;

/**
 * Another name for {@link events.BaseGameEvent}, which implements it; every game event is one.
 */
public interface BaseGameEvent extends events.Event {
}
