/*
 * Bundles what the platform game services are built from: a logger factory, the app locale, an
 * analytics logger, the hosting activity and the build flavor string. All five are set once by the
 * constructor and exposed as final fields.
 */
package app.chess.search;

import android.app.Activity;

import java.util.Locale;

import app.analytics.AnalyticsLogger;
import logging.LoggerFactory;

/** The game services of the Google platforms, for the app's locale and build flavor. */
public final class LocaleStore {
    public final LoggerFactory loggers;
    public final Locale locale;
    public final AnalyticsLogger analytics;
    public final Activity activity;
    public final String flavor;

    public LocaleStore(LoggerFactory loggers, Locale locale, AnalyticsLogger analytics,
            Activity activity, String flavor) {
        this.loggers = loggers;
        this.locale = locale;
        this.analytics = analytics;
        this.activity = activity;
        this.flavor = flavor;
    }
}
