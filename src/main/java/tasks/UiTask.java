/*
 * A Runnable meant for runOnUiThread that shows its text as a short toast when it runs.
 */
package tasks;

import android.widget.Toast;

import app.wiring.DialogPresenter;

/**
 * Work for the activity's UI thread. Kind 5 (DialogPresenter.showToast) shows the text as a
 * toast; it is the only kind made in the app.
 */
public final class UiTask implements Runnable {
  public final Object owner;
  public final String text;
  public final int kind;

  public UiTask(Object owner, String text, int kind) {
    this.owner = owner;
    this.text = text;
    this.kind = kind;
  }

  @Override
  public void run() {
    // owner must be a DialogPresenter, whose activity is the toast's context; any other owner
    // fails the cast with ClassCastException.
    Toast.makeText(((DialogPresenter) owner).activity, text, Toast.LENGTH_SHORT).show();
  }
}
