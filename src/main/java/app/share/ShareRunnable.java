package app.share;

import android.app.AlertDialog;

import app.wiring.ShareDispatcher;
import app.wiring.ShareOnClickListener;

/**
 * Runs on the UI thread: asks in a dialog titled with the subject whether to share it; its Share
 * button opens the share sheet through ShareOnClickListener, which then runs afterDispatch. Only
 * the subject reaches this task, so it is also the shared text.
 */
public final class ShareRunnable implements Runnable {
  public final ShareDispatcher dispatcher;
  public final String subject;
  public final Runnable afterDispatch;

  public ShareRunnable(ShareDispatcher dispatcher, String subject, Runnable afterDispatch) {
    this.dispatcher = dispatcher;
    this.subject = subject;
    this.afterDispatch = afterDispatch;
  }

  @Override
  public void run() {
    new AlertDialog.Builder(dispatcher.activity)
        .setTitle(subject)
        .setPositiveButton("Share", new ShareOnClickListener(dispatcher, subject, subject, afterDispatch))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }
}
