/*
 * Builds MicromaxPlayer objects: the constructor keeps four providers after null checks, and each
 * create call fetches a new value from every provider, checks each one and the settings, and
 * passes them in constructor order. A null is reported as a NullPointerException naming argument
 * index 1 to 5 in that order.
 */
package app.codec;

import app.di.Provider;
import app.logging.LoggerFactory;
import app.fen.ChessPosition;
import app.player.PlayerSettings;
import app.time.TimeAllocator;

public final class MicromaxPlayerFactory {

    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<TimeAllocator> timeAllocatorProvider;
    public final Provider<ChessPosition> moveValidatorProvider;
    public final Provider<AbstractEngine.EngineFactory> engineFactoryProvider;

    public MicromaxPlayerFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<TimeAllocator> timeAllocatorProvider,
            Provider<ChessPosition> moveValidatorProvider,
            Provider<AbstractEngine.EngineFactory> engineFactoryProvider) {
        this.loggerFactoryProvider = checkNotNull(loggerFactoryProvider, 1);
        this.timeAllocatorProvider = checkNotNull(timeAllocatorProvider, 2);
        this.moveValidatorProvider = checkNotNull(moveValidatorProvider, 3);
        this.engineFactoryProvider = checkNotNull(engineFactoryProvider, 4);
    }

    /**
     * Settings come from the caller rather than a provider and are checked as index 5.
     */
    public MicromaxPlayer create(PlayerSettings settings) {
        return new MicromaxPlayer(
                checkNotNull(loggerFactoryProvider.get(), 1),
                checkNotNull(timeAllocatorProvider.get(), 2),
                checkNotNull(moveValidatorProvider.get(), 3),
                checkNotNull(engineFactoryProvider.get(), 4),
                checkNotNull(settings, 5));
    }

    /**
     * Returns the reference unchanged so the check can sit inline in assignments and argument
     * lists.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
