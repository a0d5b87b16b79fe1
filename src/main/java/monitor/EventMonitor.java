/*
 * Subscribes in its constructor, so every event the source posts after construction is logged at
 * DEBUG with its type.
 */
package monitor;

import config.AppConfig;
import events.BaseGameEvent;
import events.EventSource;
import logging.Logger;
import logging.LoggerFactory;

/**
 * Logs the type of every event posted on the bus.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EventMonitor implements Monitor {
  public final Logger logger;
  public final AppConfig config;

  public EventMonitor(LoggerFactory loggerFactory, EventSource eventSource, AppConfig config) {
    this.logger = loggerFactory.getLogger(EventMonitor.class);
    this.config = config;
    // Each event must be a BaseGameEvent or the cast throws; with the config level above DEBUG the
    // line is dropped.
    eventSource.addListener(event -> logger.debug("Event %s", ((BaseGameEvent) event).getType()));
  }
}
