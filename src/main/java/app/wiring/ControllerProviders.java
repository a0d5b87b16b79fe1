/*
 * A javax.inject.Provider over one upstream provider that serves a Logger for kind 0, a ReplayView
 * for kind 1, and a Router for every other kind. The Logger and Router branches pass the upstream
 * value through after null checks on the module and the value. The replay branch wraps the
 * upstream ReplayCore in a ReplayCoreMapper built with the number 5 and puts that mapper inside a
 * ReplayView.
 */
package app.wiring;

import java.util.Objects;

import logs.Logger;
import mappers.ReplayCoreMapper;
import replay.ReplayCore;
import replay.ReplayView;

public final class ControllerProviders implements javax.inject.Provider {
    public final GameType module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ControllerProviders(GameType module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The kind is set once in the constructor, so a given instance always answers with the
        // same branch.
        switch (this.kind) {
            case 0:
                GameType chessGameModule = this.module;
                Logger logger = (Logger) this.provider.get();
                Objects.requireNonNull(chessGameModule);
                Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable @Provides method");
                return logger;
            case 1:
                GameType chessGameModule2 = this.module;
                ReplayCore replayCore = (ReplayCore) this.provider.get();
                Objects.requireNonNull(chessGameModule2);
                // replayCore is not null-checked before it is wrapped. Each call gives a fresh
                // ReplayView and ReplayCoreMapper.
                return new ReplayView(new ReplayCoreMapper(replayCore, 5));
            default:
                GameType chessGameModule3 = this.module;
                Router router = (Router) this.provider.get();
                Objects.requireNonNull(chessGameModule3);
                Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
                return router;
        }
    }
}
