/*
 * Builds one of two session factories from injected providers, and the constructor used decides
 * kind and so how the six Provider fields are read. The ChessSkinModule constructor sets kind 0,
 * which reads the providers as logger factory, event source, game repository, player factory,
 * difficulty rules and platform type, then builds a SessionFactory. The all-Provider constructor
 * sets kind 1, which reads a logger factory, board repository, purchase state, executor and two
 * event sources, and uses module as a seventh Provider for the settings store. The casts, not the
 * field names, tell what each provider must supply.
 */
package app.wiring;

import billing.PurchaseState;
import content.SettingsStore;
import difficulty.DifficultyRules;
import app.codec.MicromaxPlayerFactory;
import events.EventSource;
import games.GameRepository;
import logging.LoggerFactory;
import platform.PlatformType;
import sessions.BoardRepository;
import sessions.GameSessionFactory;

import javax.inject.Provider;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionFactoryProvider implements Provider {
    public final int kind;
    /**
     * Holds a ChessSkinModule for kind 0 and a Provider of SettingsStore for kind 1. The default
     * branch casts it to Provider.
     */
    public final Object module;
    public final Provider gameRepository;
    public final Provider boardRepository;
    public final Provider timerProvider;
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final Provider settingsProvider;

    public SessionFactoryProvider(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7) {
        // Kind 1 routes get() to the default branch, and the seventh provider is stored in module.
        this.kind = 1;
        this.gameRepository = provider;
        this.boardRepository = provider2;
        this.timerProvider = provider3;
        this.executorProvider = provider4;
        this.storeProvider = provider5;
        this.settingsProvider = provider6;
        this.module = provider7;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    // All six providers are called in field order before the module is
                    // null-checked, so each one is queried even when the module is null.
                    ChessSkinModule chessSkinModule = (ChessSkinModule) this.module;
                    LoggerFactory loggerFactory = (LoggerFactory) this.gameRepository.get();
                    EventSource eventSource = (EventSource) this.boardRepository.get();
                    GameRepository gameRepository =
                            (GameRepository) this.timerProvider.get();
                    MicromaxPlayerFactory micromaxPlayerFactory =
                            (MicromaxPlayerFactory) this.executorProvider.get();
                    DifficultyRules difficultyRules =
                            (DifficultyRules) this.storeProvider.get();
                    PlatformType platformType =
                            (PlatformType) this.settingsProvider.get();
                    Objects.requireNonNull(chessSkinModule);
                    // The fixed 200L goes in as the third argument, between the difficulty rules
                    // and the logger factory.
                    return new SessionFactory(
                            micromaxPlayerFactory,
                            difficultyRules,
                            200L,
                            loggerFactory,
                            eventSource,
                            gameRepository);
                }
            default:
                {
                    // This branch makes no null checks. Providers are read in field order, and the
                    // results are passed positionally, so the two EventSource values keep the
                    // order storeProvider, then settingsProvider.
                    LoggerFactory loggerFactory = (LoggerFactory) this.gameRepository.get();
                    BoardRepository boardRepository =
                            (BoardRepository) this.boardRepository.get();
                    PurchaseState purchaseState =
                            (PurchaseState) this.timerProvider.get();
                    Executor executor = (Executor) this.executorProvider.get();
                    EventSource eventSource =
                            (EventSource) this.storeProvider.get();
                    EventSource eventSource2 =
                            (EventSource) this.settingsProvider.get();
                    SettingsStore settingsStore =
                            (SettingsStore) ((Provider) this.module).get();
                    return new GameSessionFactory(
                            loggerFactory,
                            boardRepository,
                            purchaseState,
                            executor,
                            eventSource,
                            eventSource2,
                            settingsStore);
                }
        }
    }

    public SessionFactoryProvider(
            ChessSkinModule chessSkinModule,
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6) {
        // Kind 0 selects the SessionFactory branch in get().
        this.kind = 0;
        this.module = chessSkinModule;
        this.gameRepository = provider;
        this.boardRepository = provider2;
        this.timerProvider = provider3;
        this.executorProvider = provider4;
        this.storeProvider = provider5;
        this.settingsProvider = provider6;
    }
}
