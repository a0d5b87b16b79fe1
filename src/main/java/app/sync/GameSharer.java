/*
 * Holds a fixed subject and text, and forwards every share request to the ShareCallback with those
 * two placed first.
 */
package app.sync;

import app.chess.search.ShareCallback;
import app.targets.ShareTarget;

/**
 * Starts sharing the game (the "share" link): hands its subject and text, with the score, targets
 * and after-dispatch callback it is given, to the ShareCallback. The targets and callback may be
 * null.
 */
public class GameSharer {
  public final ShareCallback share;
  public final String subject;
  public final String text;

  public GameSharer(ShareCallback share, String subject, String text) {
    this.share = share;
    this.subject = subject;
    this.text = text;
  }

  /**
   * Adds nothing of its own: the score, both targets and afterDispatch go to the callback as
   * given, nulls included.
   */
  public void share(long winningScore, ShareTarget imageTarget, ShareTarget textTarget, Runnable afterDispatch) {
    share.share(subject, text, winningScore, imageTarget, textTarget, afterDispatch);
  }
}
