// Stand-in for an ad SDK's fullscreen-ad callbacks (see BannerView).
package adsdk;

public interface FullscreenListener {
    /** The ad was shown and the user closed it. */
    void onAdClosed();
}
