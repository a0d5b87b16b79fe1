// Stand-in for an ad SDK's interstitial (fullscreen) ad (see BannerView). The ad counts as loaded:
// show() counts the show and, as if the user closed the ad at once, tells the listener so.
package adsdk;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    public final String adUnitId;
    public int shows;
    private FullscreenListener listener;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(FullscreenListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        shows++;
        Log.d("InterstitialAd", "Fullscreen ad shown for " + adUnitId);
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
