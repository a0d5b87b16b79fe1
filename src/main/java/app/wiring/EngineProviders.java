/*
 * A javax.inject.Provider holding three upstream providers plus a module slot, whose branch is
 * fixed at construction. Kind 0 chooses a move source by platform, kind 1 builds a
 * PieceSideFilter, and every other kind builds a ViewState. The four-provider constructor sets
 * kind 2 and stores its fourth provider in the module slot, which that branch then calls as a
 * provider for a Clipboard. Objects are built on each call and none is cached here.
 */
package app.wiring;

import java.util.Objects;

import app.chess.search.ActivityStore;
import app.catalog.Prefs;
import audio.Audio;
import clipboard.Clipboard;
import events.EventSource;
import logging.LoggerFactory;
import moves.ChessMoveSource;
import moves.EngineMoveSource;
import platforms.Platform;
import viewmodel.ViewState;

public final class EngineProviders implements javax.inject.Provider {
    public final javax.inject.Provider platform;
    public final javax.inject.Provider provider;
    public final javax.inject.Provider fallback;
    public final Object module;
    public final int kind;

    public EngineProviders(Object module, javax.inject.Provider platform, javax.inject.Provider provider, javax.inject.Provider fallback, int kind) {
        this.kind = kind;
        this.module = module;
        this.platform = platform;
        this.provider = provider;
        this.fallback = fallback;
    }

    public EngineProviders(javax.inject.Provider platform, javax.inject.Provider provider, javax.inject.Provider fallback, javax.inject.Provider module) {
        this.kind = 2;
        this.platform = platform;
        this.provider = provider;
        this.fallback = fallback;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                GameType gameType = (GameType) this.module;
                Platform platform = (Platform) this.platform.get();
                Object moveSource = (ChessMoveSource) this.provider.get();
                EngineMoveSource engineMoveSource = (EngineMoveSource) this.fallback.get();
                Objects.requireNonNull(gameType);
                // The ChessMoveSource is kept only on GOOGLE and GOOGLE_INSTANT; on any other
                // platform the EngineMoveSource from the fallback provider replaces it. Both
                // upstream providers are called either way.
                if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
                    moveSource = engineMoveSource;
                }
                Objects.requireNonNull(moveSource, "Cannot return null from a non-@Nullable @Provides method");
                return moveSource;
            case 1:
                ChessSkinModule chessSkinModule = (ChessSkinModule) this.module;
                Platform currentPlatform = (Platform) this.platform.get();
                Audio audio = (Audio) this.provider.get();
                ActivityStore activityStore = (ActivityStore) this.fallback.get();
                Objects.requireNonNull(chessSkinModule);
                // The module is only null-checked here, and the filter receives the activity
                // store, the platform and the audio, in that order.
                return new PieceSideFilter(activityStore, currentPlatform, audio);
            default:
                LoggerFactory loggerFactory = (LoggerFactory) this.platform.get();
                EventSource eventBus = (EventSource) this.provider.get();
                Prefs prefs = (Prefs) this.fallback.get();
                Clipboard clipboard = (Clipboard) ((javax.inject.Provider) this.module).get();
                return new ViewState(loggerFactory, eventBus, prefs, clipboard);
        }
    }
}
