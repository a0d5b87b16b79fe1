/*
 * Carries only its event type, which it hands to BaseGameEvent; it adds no fields.
 */
package app.links;

import events.BaseGameEvent;
import events.EventType;

/**
 * A game event of the given type, posted by the link tasks (APP_LINK_HANDLED and the
 * *_FROM_APP_LINK types).
 */
public final class LinkEvent extends BaseGameEvent {
  public LinkEvent(EventType type) {
    super(type);
  }
}
