/*
 * Holds an Activity together with its PurchaseManager, so one object can be passed to purchase
 * tasks, providers and layout code.
 */
package app.wiring;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

public class PurchaseContext {

  public final Activity activity;
  public final PurchaseManager purchaseManager;

  public PurchaseContext(Activity activity, PurchaseManager purchaseManager) {
    this.activity = activity;
    this.purchaseManager = purchaseManager;
  }
}
