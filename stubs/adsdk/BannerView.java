// Stand-in for an ad SDK's banner view (no ad SDK is served by the registries here, and no ad
// network can be reached). It is a plain, empty view: loadAd() asks for nothing and nothing is
// ever drawn in it.
package adsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class BannerView extends View {
    public final String adUnitId;

    public BannerView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        Log.d("BannerView", "No ad network here: nothing loaded for " + adUnitId);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
