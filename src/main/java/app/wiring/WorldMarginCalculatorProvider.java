/*
 * Assembles a WorldMarginCalculator from a fixed purchase context and two providers. Each get asks
 * both providers anew, so the calculator receives whatever store and logger factory they give at
 * that moment. It implements the raw javax.inject.Provider, so get returns Object and callers cast
 * the result.
 */
package app.wiring;

import app.chess.search.ActivityStore;
import app.logging.LoggerFactory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Builds a new WorldMarginCalculator on every call. Both providers run before the context is
 * checked for null.
 */
public final class WorldMarginCalculatorProvider implements Provider {
    public final PurchaseContext purchaseContext;
    public final Provider<ActivityStore> activityStoreProvider;
    public final Provider<LoggerFactory> loggerProvider;

    public WorldMarginCalculatorProvider(
            PurchaseContext purchaseContext,
            Provider<ActivityStore> activityStoreProvider,
            Provider<LoggerFactory> loggerProvider) {
        this.purchaseContext = purchaseContext;
        this.activityStoreProvider = activityStoreProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Read into a local once; the null check and the constructor call below both use this
        // value.
        PurchaseContext purchaseContext = this.purchaseContext;
        ActivityStore activityStore = activityStoreProvider.get();
        LoggerFactory loggerFactory = loggerProvider.get();
        Objects.requireNonNull(purchaseContext);
        // The argument order differs from the field order: the logger goes second and the store
        // third.
        return new WorldMarginCalculator(purchaseContext, loggerFactory, activityStore);
    }
}
