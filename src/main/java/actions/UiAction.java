package actions;

import app.wiring.DialogPresenter;
import popups.Popup;

/**
 * Work for the activity's UI thread. Kind 5 (DialogPresenter.showOverlay) shows the popup unless
 * the activity is going away; it is the only kind made in the app.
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
    if (!((DialogPresenter) owner).activity.isFinishing()) {
      ((Popup) payload).show();
    }
  }
}
