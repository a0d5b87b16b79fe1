/*
 * Carries no data; its type is UNDO_CLICK, ordinal 28.
 */
package events;

/**
 * The player asked to take back a move.
 */
public final class UndoEvent extends BaseGameEvent {
    public UndoEvent() {
        super(EventType.UNDO_CLICK);
    }
}
