/*
 * Holds a bus of any event type and keeps nothing else.
 */
package app.binding;

import app.event.EventSource;

/**
 * Ties the settings to the event bus they are announced on.
 */
public class SettingsBinding {
    public final EventSource<?> events;

    public SettingsBinding(EventSource<?> events) {
        this.events = events;
    }
}
