/*
 * Tracking is only posting: track adds no filtering or buffering, so each call reaches the bus's
 * listeners as one event.
 */
package tracking;

import events.BaseGameEvent;
import events.EventSource;

/**
 * Records tracking events by posting them on the game-event bus, where analytics listens.
 */
public class Tracker {
    public final EventSource<BaseGameEvent> events;

    public Tracker(EventSource<BaseGameEvent> events) {
        this.events = events;
    }

    public void track(BaseGameEvent event) {
        events.post(event);
    }
}
