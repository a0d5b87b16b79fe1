/*
 * Provider that, on each get() call, fetches a LoggerFactory and wraps it in a new
 * RectangularCellPointConverter.Factory.
 */
package app.layout;

import app.di.Provider;
import app.logging.LoggerFactory;

public final class RectangularCellPointConverterFactoryProvider implements Provider {

    public RectangularCellPointConverterFactoryProvider(Provider<LoggerFactory> loggerFactoryProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    public final Provider<LoggerFactory> loggerFactoryProvider;
    @Override
    public Object get() {
        return new RectangularCellPointConverter.Factory(loggerFactoryProvider.get());
    }
}
