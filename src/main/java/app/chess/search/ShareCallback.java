/*
 * One-method sharing callback; implementations get the subject, text, a winning score and separate
 * image and text targets.
 */
package app.chess.search;

import app.targets.ShareTarget;

/**
 * Shares a subject and text through the platform; afterDispatch runs once the share was handed on.
 */
public interface ShareCallback {
  void share(String subject, String text, long winningScore, ShareTarget imageTarget, ShareTarget textTarget,
             Runnable afterDispatch);
}
