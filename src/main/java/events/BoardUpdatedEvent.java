/*
 * Carries no data; listeners tell it apart only by its type.
 */
package events;

/**
 * The board editor changed the board.
 */
public final class BoardUpdatedEvent extends BaseGameEvent {
    public BoardUpdatedEvent() {
        super(EventType.EDITOR_BOARD_UPDATED);
    }
}
