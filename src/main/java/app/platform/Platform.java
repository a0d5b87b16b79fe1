/*
 * Its constants alias platforms.Platform values, so those values must implement this interface or
 * the assignments would not compile.
 */
package app.platform;

/**
 * The platform under the name the app.wiring providers use; every value is a platforms.Platform
 * constant.
 */
public interface Platform {
    Platform GOOGLE = platforms.Platform.GOOGLE;
    Platform HTML = platforms.Platform.HTML;

    /** True for a platform that runs in a web browser. */
    boolean isWeb();
}
