/*
 * Responds to a dialog button by handing the stored action to the presenter's executor. The action
 * therefore runs on whatever thread that executor uses, and the dialog and button arguments are
 * ignored.
 */
package app.wiring;

import android.content.DialogInterface;

public final class ExecutorClickListener implements DialogInterface.OnClickListener {
  public final DialogPresenter owner;

  public final Runnable action;

  public ExecutorClickListener(DialogPresenter owner, Runnable action) {
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.executor.execute(action);
  }
}
