package app.wiring;

/**
 * The name SplashFactory uses (unimported, so in this package) for {@link platform.PlatformBridge};
 * an implementation of this one serves callers of both names.
 */
public interface PlatformBridge extends platform.PlatformBridge {
}
