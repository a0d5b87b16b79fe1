/*
 * A javax.inject.Provider with two modes set by its constructor. The constructor that begins with
 * a GameType sets kind 0, which picks one of three stores by platform ordinal. The constructor
 * whose last argument is a provider sets kind 1, which builds a LocaleStore from a logger factory,
 * a locale, an analytics logger, an activity and a String read from the module slot. In kind 1 the
 * platform slot holds the LoggerFactory provider, not a Platform.
 */
package app.wiring;

import android.app.Activity;

import java.util.Locale;
import java.util.Objects;

import app.analytics.AnalyticsLogger;
import app.chess.search.AnalyticsStore;
import app.chess.search.Fallback;
import app.chess.search.LocaleStore;
import logging.LoggerFactory;
import platforms.Platform;

public final class PlatformProviders implements javax.inject.Provider {
    public final javax.inject.Provider platform;
    public final javax.inject.Provider locale;
    public final javax.inject.Provider analytics;
    public final javax.inject.Provider activity;
    public final Object module;
    public final int kind;

    public PlatformProviders(GameType module, javax.inject.Provider platform, javax.inject.Provider locale, javax.inject.Provider analytics, javax.inject.Provider activity) {
        this.kind = 0;
        this.module = module;
        this.platform = platform;
        this.locale = locale;
        this.analytics = analytics;
        this.activity = activity;
    }

    public PlatformProviders(javax.inject.Provider platform, javax.inject.Provider locale, javax.inject.Provider analytics, javax.inject.Provider activity, javax.inject.Provider module) {
        this.kind = 1;
        this.platform = platform;
        this.locale = locale;
        this.analytics = analytics;
        this.activity = activity;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                GameType gameType = (GameType) this.module;
                Platform platform = (Platform) this.platform.get();
                // All three candidate providers are called on every kind 0 get, even though only
                // one result is returned.
                Object store = (LocaleStore) this.locale.get();
                AnalyticsStore analyticsStore = (AnalyticsStore) this.analytics.get();
                Fallback fallback = (Fallback) this.activity.get();
                Objects.requireNonNull(gameType);
                // The first two platforms keep the locale store; the third uses analytics, the rest the fallback.
                int ordinal = platform.ordinal();
                // This relies on the declaration order of Platform, so reordering its constants
                // changes which store each platform gets. For example, ordinal 2 returns the
                // analytics store and ordinal 5 the fallback.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        store = fallback;
                    } else {
                        store = analyticsStore;
                    }
                }
                Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
                return store;
            default:
                LoggerFactory loggerFactory = (LoggerFactory) this.platform.get();
                Locale locale = (Locale) this.locale.get();
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.analytics.get();
                Activity activity = (Activity) this.activity.get();
                // This branch makes no null checks, and the module slot must hold a provider or
                // the cast throws ClassCastException.
                String flavor = (String) ((javax.inject.Provider) this.module).get();
                return new LocaleStore(loggerFactory, locale, analyticsLogger, activity, flavor);
        }
    }
}
