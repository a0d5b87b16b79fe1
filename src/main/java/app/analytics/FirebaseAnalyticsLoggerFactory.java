/*
 * Supplies a new FirebaseAnalyticsLogger each time get() is called. The logger factory, activity
 * and device store are pulled from their providers at that moment.
 */
package app.analytics;

import android.app.Activity;

import app.chess.search.ActivityStore;

import logging.LoggerFactory;

import inject.Provider;

public final class FirebaseAnalyticsLoggerFactory implements Provider {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<ActivityStore> deviceProvider;

    public FirebaseAnalyticsLoggerFactory(Provider<LoggerFactory> loggerProvider,
                                          Provider<Activity> activityProvider,
                                          Provider<ActivityStore> deviceProvider) {
        this.loggerProvider = loggerProvider;
        this.activityProvider = activityProvider;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each call builds a new logger from whatever instances the
        // providers return then.
        return new FirebaseAnalyticsLogger(loggerProvider.get(), activityProvider.get(), deviceProvider.get());
    }
}
