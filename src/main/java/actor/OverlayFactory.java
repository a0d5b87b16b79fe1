/*
 * Holds the two providers a ProgressOverlay's arguments come from, together with the null check
 * that is run on each argument.
 */
package actor;

import com.badlogic.gdx.assets.AssetManager;

import inject.Provider;
import logging.LoggerFactory;

/**
 * What a ProgressOverlay is built from; the board view builds it itself, checking each value.
 */
public final class OverlayFactory {
    public final Provider<AssetManager> assetsProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;

    public OverlayFactory(Provider<AssetManager> assetsProvider,
            Provider<LoggerFactory> loggerFactoryProvider) {
        this.assetsProvider = assetsProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    /** Returns the value; throws NullPointerException naming the argument index when it is null. */
    public static <T> T checkNotNull(T value, int argumentIndex) {
        if (value == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return value;
    }
}
