/*
 * Carries no data; its MOVE_MADE type is the same one CodeEvent 5 gives.
 */
package events;

/**
 * A move was played.
 */
public final class MoveEvent extends BaseGameEvent {
    public MoveEvent() {
        super(EventType.MOVE_MADE);
    }
}
