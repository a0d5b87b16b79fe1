/*
 * Lets the event package read an event's kind through one method.
 */
package event;

/**
 * Another name for {@link events.BaseGameEvent}, which implements it.
 */
public interface BaseGameEvent extends Event {
    EventType getType();
}
