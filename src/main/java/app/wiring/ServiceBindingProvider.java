/*
 * Forwards or adjusts a value from a delegate Provider; kind decides both how the untyped module
 * is cast and what the delegate must return. Kinds 0, 1, 2 and any value above 4 pass the
 * delegate's EventRouter, NoOpUriOpener, SyncRepository or ScoreRepository through after a null
 * check. Kind 3 sets a level on the delegate's LoggerConfig, and kind 4 wraps a
 * BoardComponentsFactory in a new BoardLayout. The module is only null-checked, never read.
 */
package app.wiring;

import cloud.SyncRepository;
import content.ScoreModule;
import content.ScoreRepository;
import core.AppModule;
import events.EventRouter;
import app.links.NoOpUriOpener;
import logging.LogLevel;
import logging.LoggerConfig;
import modules.BoardLayout;
import modules.ModuleTarget;
import board.BoardComponentsFactory;
import sync.SyncModule;

import javax.inject.Provider;
import java.util.Objects;

public final class ServiceBindingProvider implements Provider {
    public final int kind;
    public final Object module;
    public final Provider delegate;

    public ServiceBindingProvider(Object obj, Provider provider, int i) {
        this.kind = i;
        this.module = obj;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AppModuleBase appModuleBase = (AppModuleBase) this.module;
                EventRouter eventRouter = (EventRouter) this.delegate.get();
                Objects.requireNonNull(appModuleBase);
                return Objects.requireNonNull(eventRouter,
                        "Cannot return null from a non-@Nullable @Provides method");
            case 1:
                EmptyModule emptyModule = (EmptyModule) this.module;
                NoOpUriOpener noOpUriOpener =
                        (NoOpUriOpener) this.delegate.get();
                Objects.requireNonNull(emptyModule);
                return Objects.requireNonNull(noOpUriOpener,
                        "Cannot return null from a non-@Nullable @Provides method");
            case 2:
                SyncModule syncModule = (SyncModule) this.module;
                SyncRepository syncRepository =
                        (SyncRepository) this.delegate.get();
                Objects.requireNonNull(syncModule);
                return Objects.requireNonNull(syncRepository,
                        "Cannot return null from a non-@Nullable @Provides method");
            case 3:
                AppModule appModule = (AppModule) this.module;
                LoggerConfig loggerConfig = (LoggerConfig) this.delegate.get();
                Objects.requireNonNull(appModule);
                // This changes the object that the delegate returned, so if the delegate hands out
                // a shared instance, every holder sees WARN. A null config throws
                // NullPointerException at this assignment.
                loggerConfig.level = LogLevel.WARN;
                return loggerConfig;
            case 4:
                ModuleTarget moduleTarget = (ModuleTarget) this.module;
                BoardComponentsFactory boardComponentsFactory =
                        (BoardComponentsFactory) this.delegate.get();
                Objects.requireNonNull(moduleTarget);
                // Each call builds a new BoardLayout around whatever factory the delegate returns.
                return new BoardLayout(boardComponentsFactory);
            default:
                ScoreModule scoreModule = (ScoreModule) this.module;
                ScoreRepository scoreRepository =
                        (ScoreRepository) this.delegate.get();
                Objects.requireNonNull(scoreModule);
                return Objects.requireNonNull(scoreRepository,
                        "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
