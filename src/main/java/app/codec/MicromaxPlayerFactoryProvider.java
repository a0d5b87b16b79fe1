/*
 * Provider that hands its four providers to a new MicromaxPlayerFactory on every get() call
 * without calling any of them. Null checks therefore run in the factory constructor when get() is
 * called, not when this object is built.
 */
package app.codec;

import app.di.Provider;
import app.fen.ChessPosition;
import app.logging.LoggerFactory;
import app.time.TimeAllocator;

public final class MicromaxPlayerFactoryProvider implements Provider {

    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<TimeAllocator> timeAllocatorProvider;
    public final Provider<ChessPosition> moveValidatorProvider;
    public final Provider<AbstractEngine.EngineFactory> engineFactoryProvider;

    public MicromaxPlayerFactoryProvider(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<TimeAllocator> timeAllocatorProvider,
            Provider<ChessPosition> moveValidatorProvider,
            Provider<AbstractEngine.EngineFactory> engineFactoryProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.timeAllocatorProvider = timeAllocatorProvider;
        this.moveValidatorProvider = moveValidatorProvider;
        this.engineFactoryProvider = engineFactoryProvider;
    }

    @Override
    public Object get() {
        // Each call returns a separate factory sharing the same providers.
        return new MicromaxPlayerFactory(loggerFactoryProvider, timeAllocatorProvider, moveValidatorProvider, engineFactoryProvider);

    }
}
