/*
 * Holds the values AdManager reads when it is built. Only the two unit ids and adFrequency come
 * from the constructor; adsEnabled and bannerAdsDefault are fixed.
 */
package ads;

/**
 * Ad set-up: the banner and interstitial ad units, and adFrequency, how often a fullscreen ad may
 * be shown (the gate that timing.AdTimer.shouldShow applies). Ads are on, and the banner is on
 * unless the "banner_ads_enabled" setting turns it off.
 */
public class AdConfig {
    public final String bannerUnitId;
    public final String interstitialUnitId;
    public final int adFrequency;
    public final boolean adsEnabled = true;
    public final Boolean bannerAdsDefault = Boolean.TRUE;

    public AdConfig(String bannerUnitId, String interstitialUnitId, int adFrequency) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.adFrequency = adFrequency;
    }
}
