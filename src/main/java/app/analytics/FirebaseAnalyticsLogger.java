/*
 * Sends analytics to Firebase Analytics. Each event call builds a Bundle holding item_category and
 * item_name plus any label, value or parameters, and uses the event name as the Firebase event
 * name. Each logging method first writes a formatted line to a local logger, and the Firebase work
 * runs inside a RuntimeException catch so failures do not reach the caller. The constructor also
 * sets user properties for instant versus installed app and for TV versus mobile UI mode.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import logging.FormattingLogger;
import logging.Logger;
import logging.LoggerFactory;

import app.chess.search.ActivityStore;

import instantapp.InstantAppHelper;

public final class FirebaseAnalyticsLogger implements AnalyticsLogger {
    public final FirebaseAnalytics firebaseAnalytics;
    public final Logger logger;
    public final Activity activity;

    public FirebaseAnalyticsLogger(LoggerFactory loggerFactory,
                                   Activity activity,
                                   ActivityStore activityStore) {
        this.logger = loggerFactory.getLogger(FirebaseAnalyticsLogger.class);
        FirebaseAnalytics firebaseAnalytics;
        this.activity = activity;

        // If getInstance throws, the field is stored as null. Later methods either null-check it
        // or rely on their own catch.
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        } catch (RuntimeException e) {
            firebaseAnalytics = null;
        }

        this.firebaseAnalytics = firebaseAnalytics;

        // When firebaseAnalytics is null, these calls throw and the catch below absorbs the
        // exception, so construction still completes.
        try {
            if (InstantAppHelper.isInstantApp(activity)) {
                firebaseAnalytics.setUserProperty("app_type", "instant");
            } else {
                firebaseAnalytics.setUserProperty("app_type", "installed");
            }

            if (activityStore.isTv()) {
                firebaseAnalytics.setUserProperty("ui_mode", "tv");
            } else {
                firebaseAnalytics.setUserProperty("ui_mode", "mobile");
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEvent(String category, String name, Map<String, String> params) {
        ((FormattingLogger) logger).log("Log category = %s, event = %s, params = %s",
                new Object[]{category, name, params});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);

            // Parameters are added after the fixed keys, so a parameter keyed item_category or
            // item_name replaces the value put earlier.
            for (Map.Entry<String, String> p : params.entrySet()) {
                bundle.putString(p.getKey(), p.getValue());
            }

            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logSimpleEvent(String category, String name) {
        ((FormattingLogger) logger).log("Log category = %s, event = %s", new Object[]{category, name});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);

            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logException(String tag, Exception e) {
        // Exceptions are written only to the local logger, and nothing is sent to Firebase.
        try {
            ((FormattingLogger) logger).log("Log exception: tag = %s message = %s",
                    new Object[]{tag, e.getMessage()});
        } catch (RuntimeException e1) {
            e1.getMessage();
        }
    }

    @Override
    public void logEventWithLabel(String category, String name, String label) {
        ((FormattingLogger) logger).log("Log category = %s, event = %s, label = %s",
                new Object[]{category, name, label});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            // The label is stored under the "content" key.
            bundle.putString("content", label);

            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithValue(String category, String name, long value) {
        ((FormattingLogger) logger).log("Log category = %s, event = %s, value = %d",
                new Object[]{category, name, value});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            // The value is kept as a long under the "value" key.
            bundle.putLong("value", value);

            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logScreenView(String screen) {
        try {
            ((FormattingLogger) logger).log("Log screen view: screen = %s", new Object[]{screen});

            // The null check means that if getInstance failed, the screen call is simply skipped
            // while the local log line is still written.
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setCurrentScreen(activity,
                        screen, null /* class override */);
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
