/*
 * Translates a screen event kind into the event type handed to the base event constructor.
 */
package app.events;

import events.EventType;

/**
 * A screen event chosen by kind: 9 the view must be refreshed (after a store action).
 */
public final class ScreenEvent extends events.BaseGameEvent {
    public ScreenEvent(int kind) {
        super(typeOf(kind));
    }

    private static EventType typeOf(int kind) {
        // Kind 9 is the only valid value; any other throws IllegalArgumentException, so no event
        // is built.
        if (kind == 9) {
            return EventType.REFRESH_VIEW;
        }
        throw new IllegalArgumentException("Unknown screen event kind " + kind);
    }
}
