package app.wiring;

import app.chess.search.ActivityStore;
import app.logging.LoggerFactory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Builds a new WorldMarginCalculator on every call. Both providers run before game is checked for
 * null.
 */
public final class GameHelperProvider implements Provider {
    public final PurchaseContext game;
    public final Provider<ActivityStore> sideProvider;
    public final Provider<LoggerFactory> clockProvider;

    public GameHelperProvider(
            PurchaseContext game,
            Provider<ActivityStore> sideProvider,
            Provider<LoggerFactory> clockProvider) {
        this.game = game;
        this.sideProvider = sideProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        PurchaseContext game = this.game;
        ActivityStore activityStore = sideProvider.get();
        LoggerFactory loggerFactory = clockProvider.get();
        Objects.requireNonNull(game);
        // The argument order differs from the field order: the logger goes second and the store
        // third.
        return new WorldMarginCalculator(game, loggerFactory, activityStore);
    }
}
