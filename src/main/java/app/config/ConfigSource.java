/*
 * Holds one Config and one game-event bus as final fields set by the constructor, so neither can
 * be replaced afterwards.
 */
package app.config;

import app.events.BaseGameEvent;
import app.events.EventSource;

/**
 * The configuration together with the event bus its changes are told on.
 */
public class ConfigSource {
  public final EventSource<BaseGameEvent> events;
  public final Config config;

  public ConfigSource(EventSource<BaseGameEvent> events, Config config) {
    this.events = events;
    this.config = config;
  }
}
