/*
 * Carries no data; listeners recognise it by PIECE_SET_CHANGED alone.
 */
package events;

/**
 * The piece set was changed.
 */
public final class PieceSetChangedEvent extends BaseGameEvent {
    public PieceSetChangedEvent() {
        super(EventType.PIECE_SET_CHANGED);
    }
}
