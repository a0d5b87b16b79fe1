/*
 * A Runnable that posts one link-handled event through its owner's event sink each time it runs.
 */
package app.jobs;

import app.links.LinkEvent;
import app.links.LinkHandler;
import events.EventType;

/**
 * Records that LinkHandler handled a link (kind 7, the only kind made): posts APP_LINK_HANDLED on
 * the game bus, where analytics picks it up.
 */
public final class LogTask implements Runnable {
  public final Object owner;
  public final String url;
  public final int kind;

  public LogTask(Object owner, String url, int kind) {
    this.owner = owner;
    this.url = url;
    this.kind = kind;
  }

  /**
   * owner must be a LinkHandler or the cast throws ClassCastException. Each run builds and posts a
   * new event, so running twice posts two.
   */
  @Override
  public void run() {
    ((LinkHandler) owner).deps.eventSink.post(new LinkEvent(EventType.APP_LINK_HANDLED));
  }
}
