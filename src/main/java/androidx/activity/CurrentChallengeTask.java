/*
 * When run, posts one CHALLENGE_OPEN_FROM_APP_LINK event. The owner must be a LinkHandler, whose
 * deps.eventSink is the bus the event goes to. The kind is stored for the caller, but run behaves
 * the same for any value.
 */
package androidx.activity;

import app.links.LinkEvent;
import app.links.LinkHandler;
import events.EventType;

/**
 * A deferred action made with its owner and a kind number.
 * Kind 4, owner app.links.LinkHandler: opens the current challenge.
 */
public final class CurrentChallengeTask implements Runnable {
    public final Object owner;
    public final int kind;

    public CurrentChallengeTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 4 (LinkHandler.handle, for a "currentchallenge" link or a tapped notification) is
        // the only kind made: the game bus is asked to open the current challenge.
        LinkHandler handler = (LinkHandler) owner;
        handler.deps.eventSink.post(new LinkEvent(EventType.CHALLENGE_OPEN_FROM_APP_LINK));
    }
}
