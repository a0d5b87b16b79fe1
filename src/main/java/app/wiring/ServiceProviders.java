package app.wiring;

import java.util.Objects;

import app.chess.search.Cache;
import app.chess.search.Store;
import id.ActivityBinding;

/**
 * Kind 0 ActivityBinding, 1 DialogPresenter, 2 Store, anything else Cache. The provider's object
 * is returned unchanged once it passes the cast and the null check.
 */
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
        switch (this.kind) {
            case 0:
                GameType gameType2 = this.module;
                // The provider is asked before the module check, so a null module fails only after
                // that dependency has been built.
                ActivityBinding activityManager = (ActivityBinding) this.provider.get();
                Objects.requireNonNull(gameType2);
                Objects.requireNonNull(activityManager, "Cannot return null from a non-@Nullable @Provides method");
                return activityManager;
            case 1:
                GameType gameType = this.module;
                DialogPresenter screenShellImpl = (DialogPresenter) this.provider.get();
                Objects.requireNonNull(gameType);
                Objects.requireNonNull(screenShellImpl, "Cannot return null from a non-@Nullable @Provides method");
                return screenShellImpl;
            case 2:
                GameType gameType3 = this.module;
                Store squarePalette = (Store) this.provider.get();
                Objects.requireNonNull(gameType3);
                Objects.requireNonNull(squarePalette, "Cannot return null from a non-@Nullable @Provides method");
                return squarePalette;
            default:
                GameType gameType4 = this.module;
                Cache squareManager = (Cache) this.provider.get();
                Objects.requireNonNull(gameType4);
                Objects.requireNonNull(squareManager, "Cannot return null from a non-@Nullable @Provides method");
                return squareManager;
        }
    }
}
