/*
 * Opens a view intent through Launcher.start with the number 8989 and the tag "instantApp".
 */
package app.wiring;

import android.app.Activity;
import android.content.Intent;

import app.chess.search.InstantAppAction;
import app.launch.Launcher;

public final class InstantAppLauncher implements InstantAppAction {

  public final Activity activity;

  public InstantAppLauncher(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void open() {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      Launcher.start(activity, intent, 8989, "instantApp");
    } catch (RuntimeException ex) {
      ex.getMessage();
    }
  }
}
