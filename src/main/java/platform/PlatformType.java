/*
 * The enum has one value, ANDROID, and no other members.
 */
package platform;

/**
 * The system the app runs on.
 */
public enum PlatformType {
    ANDROID
}
