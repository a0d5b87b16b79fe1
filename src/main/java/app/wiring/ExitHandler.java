/*
 * Exit callback that ends the libGDX application through Gdx.app.exit() on every path of exit();
 * pausing does nothing.
 */
package app.wiring;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import app.platform.Platform;
import app.state.PurchaseState;

public class ExitHandler implements ExitCallback {

  public final Platform platform;
  public final PurchaseState premiumChecker;
  public Activity activity;

  public ExitHandler(Platform platform, PurchaseState premiumChecker) {
    this.platform = platform;
    this.premiumChecker = premiumChecker;
  }

  @Override
  public void onPause() {
  }

  @Override
  public void exit() {
    // activity is public and is not assigned by the constructor; while it stays null, this first
    // branch calls Gdx.app.exit().
    if (activity == null || platform != Platform.GOOGLE) {
      Gdx.app.exit();
    }

    if (premiumChecker.isPurchased()) {
      Gdx.app.exit();
    }

    Gdx.app.exit();
  }
}
