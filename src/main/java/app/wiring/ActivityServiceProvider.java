/*
 * Supplies one of five unrelated objects through a single Provider. The int kind fixed at
 * construction picks the branch in get(), and source holds the object that branch casts and
 * null-checks. A source whose type does not match its kind fails with ClassCastException, and a
 * null source fails with NullPointerException.
 */
package app.wiring;

import android.app.Activity;

import app.catalog.CatalogTier;
import core.AppModule;
import lifecycle.Holder;
import modules.ModuleInput;
import purchase.PurchaseHost;
import sources.ListSource;

import javax.inject.Provider;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Raw Provider, so get() returns Object and callers must cast the result to the type that their
 * kind produces.
 */
@SuppressWarnings("rawtypes")
public final class ActivityServiceProvider implements Provider {
    public final int kind;
    public final Object source;

    public ActivityServiceProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Any kind outside 0 to 3 lands in the default branch, which casts source to PurchaseHost
        // and returns CatalogTier.FREE.
        switch (this.kind) {
            case 0:
                Activity activity = ((PurchaseContext) this.source).activity;
                Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                return activity;
            case 1:
                EmptyModule emptyModule = (EmptyModule) this.source;
                Objects.requireNonNull(emptyModule);
                // Every call builds a new StateRestorer around the module and wraps it in a new
                // Holder.
                return new Holder<>(new StateRestorer(emptyModule));
            case 2:
                Objects.requireNonNull((AppModule) this.source);
                // Every get() call creates a separate scheduled pool with one thread.
                ScheduledExecutorService scheduledExecutorService =
                        Executors.newScheduledThreadPool(1);
                Objects.requireNonNull(
                        scheduledExecutorService,
                        "Cannot return null from a non-@Nullable @Provides method");
                return scheduledExecutorService;
            case 3:
                Objects.requireNonNull((ModuleInput) this.source);
                return new ListSource<>();
            default:
                Objects.requireNonNull((PurchaseHost) this.source);
                return CatalogTier.FREE;
        }
    }
}
