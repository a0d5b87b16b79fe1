/*
 * Dialog click handler that queues a DispatchRunnable on the dispatcher's executor, then opens a
 * system chooser that shares the subject and text as plain text.
 */
package app.wiring;

import android.content.DialogInterface;
import android.content.Intent;

import app.bridge.DispatchRunnable;

public final class ShareOnClickListener implements DialogInterface.OnClickListener {

  public final ShareDispatcher dispatcher;
  public final String subject;
  public final String text;
  public final Runnable onShared;

  public ShareOnClickListener(ShareDispatcher dispatcher, String subject, String text, Runnable onShared) {
    this.dispatcher = dispatcher;
    this.subject = subject;
    this.text = text;
    this.onShared = onShared;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    DispatchRunnable task = new DispatchRunnable(dispatcher, 1);
    // Queued before the try block, so it is submitted even when starting the chooser fails.
    dispatcher.executor.execute(task);

    try {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      intent.putExtra(Intent.EXTRA_TEXT, text);
      Intent chooser = Intent.createChooser(intent, "Share");
      dispatcher.activity.startActivity(chooser);
      // onShared runs only after startActivity returns; a RuntimeException from the launch is
      // caught, and onShared is then skipped.
      if (onShared != null) {
        onShared.run();
      }
    } catch (RuntimeException ex) {
      ex.getMessage();
    }
  }
}
