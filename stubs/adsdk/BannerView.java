// Stand-in for an ad SDK's banner view (no ad SDK is served by the registries here, and no ad
// network can be reached). loadAd() counts the load and fills the view with one solid colour in
// place of an ad.
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class BannerView extends View {
    /** The colour that stands for a loaded banner ad. */
    public static final int AD_COLOR = Color.rgb(255, 193, 7);

    public final String adUnitId;
    public int loads;

    public BannerView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        loads++;
        setBackgroundColor(AD_COLOR);
        Log.d("BannerView", "Banner loaded for " + adUnitId);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
