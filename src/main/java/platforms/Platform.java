/*
 * The enum of build targets, which implements both platform interfaces.
 */
package platforms;

/**
 * The store or platform a build runs on. This enum is the one platform type: platform.Platform
 * and app.platform.Platform are interfaces whose constants are these values, so one value passes
 * to callers of all three names. The order matters: PlatformProviders treats ordinals 0 and 1 as
 * the Google platforms and 2 as the third store.
 */
public enum Platform implements platform.Platform, app.platform.Platform {
    GOOGLE,
    GOOGLE_INSTANT,
    AMAZON,
    HTML,
    OSX,
    WINDOWS,
    IOS;

    /**
     * Only HTML counts as web; every other value, IOS included, returns false.
     */
    @Override
    public boolean isWeb() {
        return this == HTML;
    }
}
