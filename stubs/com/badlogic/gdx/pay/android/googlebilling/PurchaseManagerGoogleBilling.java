// Stand-in for gdx-pay's Google Play Billing purchase manager (not served by the registries
// here): answers unpaid, see StandInPurchaseManager.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.StandInPurchaseManager;

public class PurchaseManagerGoogleBilling extends StandInPurchaseManager {
  public PurchaseManagerGoogleBilling(Activity activity) {
    // The activity is ignored; no billing connection opens.
    super(PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE);
  }
}
