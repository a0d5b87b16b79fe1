/*
 * Shows a yes/no alert dialog on the presenter's activity. Its yes button hands the stored confirm
 * action to the presenter's executor through ExecutorClickListener.
 */
package app.wiring;

import android.app.AlertDialog;

public final class AlertDialogRunnable implements Runnable {
  public final DialogPresenter owner;

  public final String title;

  public final String message;

  public final Runnable onConfirm;

  public AlertDialogRunnable(DialogPresenter owner, String title, String message,
      Runnable onConfirm) {
    this.owner = owner;
    this.title = title;
    this.message = message;
    this.onConfirm = onConfirm;
  }

  @Override
  public final void run() {
    // Does nothing when the activity is null or finishing, so the request is dropped and the
    // confirm action never runs.
    if (owner.activity != null && !owner.activity.isFinishing()) {
      new AlertDialog.Builder(owner.activity, android.R.style.Theme_DeviceDefault_Dialog).setTitle(title)
          .setMessage(message)
          .setIcon(android.R.drawable.ic_dialog_info)
          .setPositiveButton(android.R.string.yes,
              new ExecutorClickListener(owner, onConfirm))
          .setNegativeButton(android.R.string.no, null)
          .show();
    }
  }
}
