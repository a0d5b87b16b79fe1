/*
 * Schedules UI work through a single class and chooses the job by kind. The owner must always be a
 * DialogPresenter, and the payload type follows the kind: a Popup for 5, an Options otherwise.
 */
package actions;

import android.app.AlertDialog;

import java.util.List;

import app.wiring.DialogPresenter;
import app.wiring.FirstOptionListener;
import app.wiring.SecondOptionListener;
import app.wiring.ThirdOptionListener;
import id.Options;
import popups.Popup;

/**
 * Work for the activity's UI thread, skipped when the activity is going away. Kind 5
 * (DialogPresenter.showOverlay) shows the popup; kind 6 (DialogPresenter.showOptions) shows a
 * dialog with a button for each of the first three options.
 */
public final class UiAction implements Runnable {
  public final Object owner;
  public final Object payload;
  public final int kind;

  public UiAction(Object owner, Object payload, int kind) {
    this.owner = owner;
    this.payload = payload;
    this.kind = kind;
  }

  @Override
  public void run() {
    DialogPresenter presenter = (DialogPresenter) owner;
    // Checked first, so nothing is shown or built on an activity that is finishing.
    if (presenter.activity.isFinishing()) {
      return;
    }
    // Only 5 is tested. Every other kind falls through to the options dialog, so the payload must
    // then be an Options.
    if (kind == 5) {
      ((Popup) payload).show();
      return;
    }
    // The list needs at least one item, because item 0 always gets the positive button. With one
    // item only that button appears, and items after the third get no button.
    Options options = (Options) payload;
    List<Options.Item> items = options.items;
    AlertDialog.Builder builder =
        new AlertDialog.Builder(presenter.activity, android.R.style.Theme_DeviceDefault_Dialog)
            .setPositiveButton(items.get(0).label, new FirstOptionListener(presenter, options));
    if (items.size() > 1) {
      builder.setNegativeButton(items.get(1).label, new SecondOptionListener(presenter, options));
    }
    if (items.size() > 2) {
      builder.setNeutralButton(items.get(2).label, new ThirdOptionListener(presenter, options));
    }
    builder.show();
  }
}
