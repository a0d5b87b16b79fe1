/*
 * A javax.inject.Provider that forwards one of four values from one upstream provider: an
 * ActivityBinding for kind 0, a DialogPresenter for kind 1, a Store for kind 2, and a Cache for
 * any other kind. Each call fetches and casts the upstream value, requires the module to be
 * non-null, then requires the value to be non-null, throwing NullPointerException with a message
 * if it is null.
 */
package app.wiring;

import java.util.Objects;

import app.chess.search.Cache;
import app.chess.search.Store;
import id.ActivityBinding;

public final class ServiceProviders implements javax.inject.Provider {
    public final GameType module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ServiceProviders(GameType module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Nothing is stored between calls, so each get returns exactly what the upstream provider
        // hands back at that moment.
        switch (this.kind) {
            case 0:
                GameType gameType2 = this.module;
                ActivityBinding activityBinding = (ActivityBinding) this.provider.get();
                Objects.requireNonNull(gameType2);
                Objects.requireNonNull(activityBinding, "Cannot return null from a non-@Nullable @Provides method");
                return activityBinding;
            case 1:
                GameType gameType = this.module;
                DialogPresenter dialogPresenter = (DialogPresenter) this.provider.get();
                Objects.requireNonNull(gameType);
                Objects.requireNonNull(dialogPresenter, "Cannot return null from a non-@Nullable @Provides method");
                return dialogPresenter;
            case 2:
                GameType gameType3 = this.module;
                Store store = (Store) this.provider.get();
                Objects.requireNonNull(gameType3);
                Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
                return store;
            default:
                GameType gameType4 = this.module;
                Cache cache = (Cache) this.provider.get();
                Objects.requireNonNull(gameType4);
                Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
                return cache;
        }
    }
}
