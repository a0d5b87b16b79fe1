/*
 * Each constant holds the enum value itself, so a value taken through either name compares equal
 * with == to the same platforms.Platform constant.
 */
package platform;

/**
 * The platform under the name the launcher and GameCatalog use; every value is a
 * platforms.Platform constant.
 */
public interface Platform {
    Platform GOOGLE = platforms.Platform.GOOGLE;
    Platform GOOGLE_INSTANT = platforms.Platform.GOOGLE_INSTANT;
    Platform AMAZON = platforms.Platform.AMAZON;
    Platform HTML = platforms.Platform.HTML;
    Platform OSX = platforms.Platform.OSX;
    Platform WINDOWS = platforms.Platform.WINDOWS;
}
