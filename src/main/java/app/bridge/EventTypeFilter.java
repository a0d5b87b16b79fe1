/*
 * Guava Predicate over game events, with one shared instance per check. Kind 0 matches
 * BoardUpdatedEvent, and kind 1 matches events tagged EDITOR_BOARD_UPDATED or PIECE_SET_CHANGED.
 * Every other kind matches PieceSetChangedEvent.
 */
package app.bridge;

import com.google.common.base.Predicate;

import events.BaseGameEvent;
import events.BoardUpdatedEvent;
import events.EventType;
import events.PieceSetChangedEvent;

public final class EventTypeFilter implements Predicate {
    public static final EventTypeFilter BOARD_EVENTS = new EventTypeFilter(0);
    public static final EventTypeFilter PIECE_EVENTS = new EventTypeFilter(1);
    public static final EventTypeFilter DRAWING_EVENTS = new EventTypeFilter(2);
    // Selects which check apply() performs.
    public final int kind;
    public EventTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (kind) {
            case 0:
                return (BaseGameEvent) obj instanceof BoardUpdatedEvent;
            case 1:
                {
                    BaseGameEvent event = (BaseGameEvent) obj;
                    // Unlike the other kinds, this compares type tags rather than classes, and a
                    // null argument throws here instead of returning false.
                    return event.getType() == EventType.EDITOR_BOARD_UPDATED || event.getType() == EventType.PIECE_SET_CHANGED;
                }
            default:
                return (BaseGameEvent) obj instanceof PieceSetChangedEvent;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Delegates so that both predicate interfaces give the same answer.
        return apply(obj);
    }
}
