/*
 * Runnable for the remove-ads link. It casts its owner to LinkHandler and uses that handler's
 * dependencies in two steps: announce, then buy.
 */
package app.compat;

import app.links.LinkEvent;
import app.links.LinkHandler;
import events.EventType;

/**
 * The "removeads" link (kind 6, the only kind made): tells the bus, then starts buying the premium
 * product through the purchase manager. The outcome goes to the PurchaseObserver installed on that
 * manager, as for any purchase; nothing here counts as bought.
 */
public final class RemoveAdsTask implements Runnable {
  public final Object owner;
  public final int kind;

  public RemoveAdsTask(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void run() {
    // owner must be a LinkHandler; any other object fails with ClassCastException when the task
    // runs.
    LinkHandler handler = (LinkHandler) owner;
    // Posted before the purchase starts, so listeners hear of the link even if starting the
    // purchase throws.
    handler.deps.eventSink.post(new LinkEvent(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK));
    handler.deps.purchaseManager.purchase(handler.deps.rewards.premiumIdentifier);
  }
}
