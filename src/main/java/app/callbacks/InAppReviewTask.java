/*
 * The owner must be a LinkHandler. run only forwards to deps.notifier.requestReview and does not
 * read the kind.
 */
package app.callbacks;

import app.links.LinkHandler;

/**
 * The "inappreview" link (kind 4, the only kind made): asks the store's in-app review service,
 * deps.notifier, for a review.
 */
public final class InAppReviewTask implements Runnable {
  public final Object owner;
  public final int kind;

  public InAppReviewTask(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void run() {
    ((LinkHandler) owner).deps.notifier.requestReview();
  }
}
