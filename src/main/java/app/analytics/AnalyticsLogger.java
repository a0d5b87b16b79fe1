/*
 * Defines the sink that analytics calls go to: categorized events with optional parameters, a
 * label or a numeric value, plus exceptions and screen views.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsLogger {
    void logEvent(String category, String name, Map<String, String> params);
    void logSimpleEvent(String category, String name);
    void logException(String tag, Exception e);
    void logEventWithLabel(String category, String name, String label);
    void logEventWithValue(String category, String name, long value);
    void logScreenView(String screenName);
}
