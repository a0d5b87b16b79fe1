/*
 * Holds the event source and app configuration it is given; it registers nothing and reads neither
 * itself.
 */
package handlers;

import config.AppConfig;
import events.EventSource;

/**
 * Handles the app's events under its configuration (ModuleBindingProvider kind 1 makes one);
 * nothing in the app reads it.
 */
public final class EventHandler {
    public final EventSource events;
    public final AppConfig config;

    public EventHandler(EventSource events, AppConfig config) {
        this.events = events;
        this.config = config;
    }
}
