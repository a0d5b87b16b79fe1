/*
 * Passes the two ad unit ids and the frequency to ads.AdConfig unchanged.
 */
package app.state;

/**
 * The ad set-up under this package's name; its members come from ads.AdConfig.
 */
public class AdConfig extends ads.AdConfig {
    public AdConfig(String bannerUnitId, String interstitialUnitId, int adFrequency) {
        super(bannerUnitId, interstitialUnitId, adFrequency);
    }
}
