/*
 * The constructor builds both ad views and gives them the same bottom strip; loading the banner is
 * a separate call. Timing and purchase state live in fields that other classes use: AdListener and
 * FullscreenTimeTask write lastFullscreenAdTime, and PurchaseState says whether ads are removed.
 */
package ads;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import adsdk.BannerView;
import adsdk.InterstitialAd;

import logging.Logger;
import logging.LoggerFactory;

/**
 * The ads of one activity: a banner at the bottom of the screen with a placeholder view over it,
 * a fullscreen (interstitial) ad, and the purchase prompt that may be offered instead. Ads stay
 * off while the premium product is bought (adsRemoval).
 */
public class AdManager implements AdHolder {
    /** Standard banner height, in dp. */
    private static final int BANNER_HEIGHT_DP = 50;

    public final Logger logger;
    public final Activity activity;
    public final BannerView bannerView;
    /** Lies over the banner, in the same place. */
    public final View placeholderView;
    /** The placeholder view, under the name the banner task uses. */
    public final View overlayView;
    public final InterstitialAd interstitial;
    public final int adFrequency;
    public final PurchaseState adsRemoval;
    /**
     * Milliseconds since the epoch of the last fullscreen interruption. It stays 0 until one is
     * recorded.
     */
    public volatile long lastFullscreenAdTime;
    public final IapPrompts iapPrompts = new IapPrompts();
    /**
     * Null until it is assigned from outside. It is volatile, so a write on one thread is seen on
     * others.
     */
    public volatile javax.inject.Provider<IapPrompt> iapPromptProvider;
    /**
     * Starts as the activity this manager was built for.
     */
    public volatile Activity promptHost;

    public AdManager(Activity activity, AdConfig config, PurchaseState purchaseState,
                     LoggerFactory loggerFactory) {
        this.logger = loggerFactory.getLogger(AdManager.class);
        this.activity = activity;
        this.adFrequency = config.adFrequency;
        this.adsRemoval = purchaseState;
        this.interstitial = new InterstitialAd(config.interstitialUnitId);
        this.promptHost = activity;

        bannerView = new BannerView(activity, config.bannerUnitId);
        // A generated id lets RelativeLayout rules and lookups name the view.
        bannerView.setId(View.generateViewId());
        // Uses the same layout shape as the placeholder, so both views cover the same bottom
        // strip.
        bannerView.setLayoutParams(bottomParams());

        placeholderView = new View(activity);
        placeholderView.setId(View.generateViewId());
        placeholderView.setLayoutParams(bottomParams());
        // Both names point to one View object, so anything done through one name affects the
        // other.
        overlayView = placeholderView;
    }

    private RelativeLayout.LayoutParams bottomParams() {
        // Converts 50 dp to pixels for this screen and casts the result down to int. At density
        // 2.0 that gives 100 px; at 1.5 it gives 75.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BANNER_HEIGHT_DP,
                activity.getResources().getDisplayMetrics());
        // A new params object is made on every call, so the two views never share one.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        return params;
    }

    public void loadBanner() {
        // Logs first, then asks the banner view to load an ad.
        logger.info("Load banner", new Object[0]);
        bannerView.loadAd();
    }
}
