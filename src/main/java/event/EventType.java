/*
 * The fields hold the enum constants themselves, so == against getType results matches.
 */
package event;

/**
 * Another name for {@link events.EventType}, which implements it. The constants the board code
 * compares against are the same enum values.
 */
public interface EventType {
    events.EventType REFRESH_VIEW = events.EventType.REFRESH_VIEW;
    events.EventType MOVE_MADE = events.EventType.MOVE_MADE;
}
