package app.wiring;

import java.util.Objects;

import mappers.ReplayFactoryMapper;
import moves.ReplayFactories;
import replay.ReplayController;

/**
 * Each call builds a new ReplayController around a ReplayFactoryMapper. The factory is fetched
 * before the module check and is not itself null-checked.
 */
public final class ReplayProviders implements javax.inject.Provider {
    public final GameType module;
    public final javax.inject.Provider<ReplayFactories.ReplayFactory> replayCoreFactoryProvider;

    public ReplayProviders(GameType module, javax.inject.Provider<ReplayFactories.ReplayFactory> replayCoreFactoryProvider) {
        this.module = module;
        this.replayCoreFactoryProvider = replayCoreFactoryProvider;
    }

    @Override
    public Object get() {
        GameType gameType = this.module;
        ReplayFactories.ReplayFactory replayCoreFactory = this.replayCoreFactoryProvider.get();
        Objects.requireNonNull(gameType);
        return new ReplayController(new ReplayFactoryMapper(replayCoreFactory, 9));
    }
}
