package event;

/**
 * Another name for {@link events.Event}; every game event is one (see {@link BaseGameEvent}).
 */
public interface Event extends events.Event {
}
