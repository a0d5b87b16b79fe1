// Stand-in for an ad SDK's interstitial (fullscreen) ad (see BannerView). No ad is ever loaded,
// so show() always reports to the listener that nothing could be shown.
package adsdk;

import android.app.Activity;

public class InterstitialAd {
    public final String adUnitId;
    private FullscreenListener listener;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(FullscreenListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdFailedToShow("No ad loaded for " + adUnitId);
        }
    }
}
