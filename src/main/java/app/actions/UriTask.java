/*
 * Acts on behalf of a LinkHandler and reaches the codec, the event bus and the UriOpener through
 * its deps, so the owner must be that handler.
 */
package app.actions;

import java.net.URI;

import app.links.GameEntry;
import app.links.LinkEvent;
import app.links.LinkHandler;
import events.EventType;

/**
 * A link action of LinkHandler chosen by kind: 5 opens the game that an "open"/"get" link's
 * parameters describe (payload is the GameEntry), any other kind (6) hands the link's URI to the
 * UriOpener.
 */
public final class UriTask implements Runnable {
  public final Object owner;
  public final Object payload;
  public final int kind;

  public UriTask(Object owner, Object payload, int kind) {
    this.owner = owner;
    this.payload = payload;
    this.kind = kind;
  }

  @Override
  public void run() {
    LinkHandler handler = (LinkHandler) owner;
    // Only 5 is tested, so any other value opens a URI.
    switch (kind) {
      case 5:
        // The codec keeps the link's game for the game side, and the bus is told that a game was
        // opened from a link.
        handler.deps.codec.remember((GameEntry) payload);
        handler.deps.eventSink.post(new LinkEvent(EventType.GAME_OPEN_FROM_APP_LINK));
        return;
      default:
        // Here the payload must be a URI, whereas kind 5 needs a GameEntry.
        handler.deps.uriOpener.open((URI) payload);
        return;
    }
  }
}
