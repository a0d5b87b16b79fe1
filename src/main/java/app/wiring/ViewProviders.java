/*
 * A javax.inject.Provider that builds or forwards view-layer objects by kind. Kind 0 builds a new
 * AchievementIds from the target AppContext and the upstream Platform, and kind 1 passes through
 * the upstream Rating after null checks. Any other kind builds a new ViewModel from the upstream
 * EventSource and the Prefs taken from the target, which must then be a provider.
 */
package app.wiring;

import java.util.Objects;

import app.catalog.Prefs;
import core.AppContext;
import events.EventSource;
import modules.ModuleTarget;
import platforms.Platform;
import rating.Rating;
import viewmodel.ViewModel;

public final class ViewProviders implements javax.inject.Provider {
    public final Object target;
    public final javax.inject.Provider provider;
    public final int kind;

    /**
     * This constructor fixes kind 2 and stores the second provider as the target, which the
     * default branch calls to get the Prefs.
     */
    public ViewProviders(javax.inject.Provider provider, javax.inject.Provider factory) {
        this.kind = 2;
        this.provider = provider;
        this.target = factory;
    }

    public ViewProviders(Object target, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.target = target;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                AppContext appContext = (AppContext) this.target;
                Platform platform = (Platform) this.provider.get();
                Objects.requireNonNull(appContext);
                return new AchievementIds(appContext, platform);
            case 1:
                ModuleTarget moduleTarget = (ModuleTarget) this.target;
                Rating rating = (Rating) this.provider.get();
                Objects.requireNonNull(moduleTarget);
                Objects.requireNonNull(rating, "Cannot return null from a non-@Nullable @Provides method");
                return rating;
            default:
                EventSource eventBus = (EventSource) this.provider.get();
                Prefs prefs = (Prefs) ((javax.inject.Provider) this.target).get();
                return new ViewModel(eventBus, prefs);
        }
    }
}
