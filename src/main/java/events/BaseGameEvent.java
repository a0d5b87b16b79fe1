/*
 * Stores the type once, at construction, and returns it from getType; that single method satisfies
 * the interfaces of both other packages.
 */
package events;

/**
 * A game event of a given {@link EventType}. Listeners on the shared bus cast every event to this
 * type, so each event posted there must extend it. It also stands for the
 * {@code event.BaseGameEvent} and {@code app.events.BaseGameEvent} names.
 */
public abstract class BaseGameEvent implements event.BaseGameEvent, app.events.BaseGameEvent {
    /**
     * Final, so an event's type never changes after it is posted.
     */
    private final EventType type;

    protected BaseGameEvent(EventType type) {
        this.type = type;
    }

    @Override
    public EventType getType() {
        return type;
    }
}
