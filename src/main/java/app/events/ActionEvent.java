/*
 * Maps an integer kind onto an event type for the base event constructor; only kinds 2 and 3 are
 * accepted.
 */
package app.events;

import events.EventType;

/**
 * A UI action chosen by kind: 2 the game was shared, 3 the navigator went to the menu.
 */
public final class ActionEvent extends events.BaseGameEvent {
    public ActionEvent(int kind) {
        super(typeOf(kind));
    }

    private static EventType typeOf(int kind) {
        switch (kind) {
            case 2:
                return EventType.GAME_SHARING;
            case 3:
                return EventType.MENU_SCREEN_SHOWN;
            default:
                // Any other kind, 0 or 1 included, throws IllegalArgumentException before an event
                // exists.
                throw new IllegalArgumentException("Unknown action kind " + kind);
        }
    }
}
