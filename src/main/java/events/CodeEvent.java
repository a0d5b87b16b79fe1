/*
 * Turns a numeric cue into its event type once, in the constructor; the code itself is not kept.
 */
package events;

/**
 * A board cue chosen by code: 0 refresh the view, 1 check, 4 a plain move, 5 the turn finished,
 * 6 a capture, 8 a promotion.
 */
public final class CodeEvent extends BaseGameEvent {
    public CodeEvent(int code) {
        super(typeOf(code));
    }

    private static EventType typeOf(int code) {
        switch (code) {
            case 0:
                return EventType.REFRESH_VIEW;
            case 1:
                return EventType.KING_CHECKED;
            case 4:
                return EventType.PIECE_MOVED;
            case 5:
                return EventType.MOVE_MADE;
            case 6:
                return EventType.PIECE_CAPTURED;
            case 8:
                return EventType.PIECE_PROMOTED;
            // Codes 2, 3 and 7 and anything outside 0 to 8 are rejected, so new CodeEvent(2)
            // throws before any event exists.
            default:
                throw new IllegalArgumentException("Unknown event code " + code);
        }
    }
}
