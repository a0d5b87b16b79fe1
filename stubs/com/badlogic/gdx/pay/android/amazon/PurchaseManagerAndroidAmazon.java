// Stand-in for gdx-pay's Amazon Appstore purchase manager (not served by the registries here):
// answers unpaid, see StandInPurchaseManager.
package com.badlogic.gdx.pay.android.amazon;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.StandInPurchaseManager;

public class PurchaseManagerAndroidAmazon extends StandInPurchaseManager {
  public PurchaseManagerAndroidAmazon(Activity activity, int requestCode) {
    // The activity and the request code are ignored.
    super(PurchaseManagerConfig.STORE_NAME_ANDROID_AMAZON);
  }
}
