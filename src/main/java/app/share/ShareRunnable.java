/*
 * Builds and shows a two-button AlertDialog on the dispatcher's activity. Cancel has no listener,
 * so it only dismisses the dialog and afterDispatch is not run. Only Share passes the subject,
 * text and callback on.
 */
package app.share;

import android.app.AlertDialog;

import app.wiring.ShareDispatcher;
import app.wiring.ShareOnClickListener;

/**
 * Runs on the UI thread: asks in a dialog titled with the subject whether to share it; its Share
 * button opens the share sheet with the subject and text through ShareOnClickListener, which then
 * runs afterDispatch.
 */
public final class ShareRunnable implements Runnable {
  public final ShareDispatcher dispatcher;
  public final String subject;
  public final String text;
  public final Runnable afterDispatch;

  public ShareRunnable(ShareDispatcher dispatcher, String subject, String text,
      Runnable afterDispatch) {
    this.dispatcher = dispatcher;
    this.subject = subject;
    this.text = text;
    this.afterDispatch = afterDispatch;
  }

  @Override
  public void run() {
    // AlertDialog.Builder needs an activity context, and show() has to run on that activity's UI
    // thread.
    new AlertDialog.Builder(dispatcher.activity)
        .setTitle(subject)
        .setPositiveButton("Share", new ShareOnClickListener(dispatcher, subject, text, afterDispatch))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }
}
