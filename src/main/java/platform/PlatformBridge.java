package platform;

/**
 * The bridge from the shared app code to the platform it runs on, bound as one object in the
 * app's graph. No caller uses a member of it, so it has none. app.wiring.PlatformBridge
 * extends it.
 */
public interface PlatformBridge {
}
