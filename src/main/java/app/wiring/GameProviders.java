/*
 * A javax.inject.Provider that forwards one of four values from a single upstream provider, chosen
 * by the kind set at construction: an ExitHandler, a LinkHandlerFactoryImpl, a Sensor, or, for any
 * kind other than 0 to 2, a Tracker. Each call fetches the upstream value first, then requires the
 * module and the value to be non-null, throwing NullPointerException otherwise, and returns the
 * value unchanged.
 */
package app.wiring;

import java.util.Objects;

import app.links.LinkHandlerFactoryImpl;
import sensors.Sensor;
import tracking.Tracker;

public final class GameProviders implements javax.inject.Provider {
    public final GameType module;
    public final javax.inject.Provider provider;
    public final int kind;

    public GameProviders(GameType module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Nothing is created or stored, so each call returns whatever the upstream provider hands
        // back, shared or new. The cast throws ClassCastException if the kind and the upstream
        // type disagree.
        switch (this.kind) {
            case 0:
                GameType gameType = this.module;
                ExitHandler exitHandler = (ExitHandler) this.provider.get();
                Objects.requireNonNull(gameType);
                Objects.requireNonNull(exitHandler, "Cannot return null from a non-@Nullable @Provides method");
                return exitHandler;
            case 1:
                GameType gameType2 = this.module;
                LinkHandlerFactoryImpl linkHandlerFactory = (LinkHandlerFactoryImpl) this.provider.get();
                Objects.requireNonNull(gameType2);
                Objects.requireNonNull(linkHandlerFactory, "Cannot return null from a non-@Nullable @Provides method");
                return linkHandlerFactory;
            case 2:
                GameType gameType3 = this.module;
                Sensor sensor = (Sensor) this.provider.get();
                Objects.requireNonNull(gameType3);
                Objects.requireNonNull(sensor, "Cannot return null from a non-@Nullable @Provides method");
                return sensor;
            default:
                GameType gameType4 = this.module;
                Tracker tracker = (Tracker) this.provider.get();
                Objects.requireNonNull(gameType4);
                Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
                return tracker;
        }
    }
}
