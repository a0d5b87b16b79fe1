/*
 * Bundles four shared objects, each set once in the constructor. The bus is a raw EventSource, so
 * the compiler does not check the type of its events.
 */
package viewmodel;

import app.catalog.Prefs;
import clipboard.Clipboard;
import events.EventSource;
import logging.LoggerFactory;

/**
 * The UI's state holder: its logger factory, the event bus, the stored preferences and the
 * clipboard.
 */
public class ViewState {
  public final LoggerFactory loggers;
  public final EventSource events;
  public final Prefs prefs;
  public final Clipboard clipboard;

  public ViewState(LoggerFactory loggers, EventSource events, Prefs prefs, Clipboard clipboard) {
    this.loggers = loggers;
    this.events = events;
    this.prefs = prefs;
    this.clipboard = clipboard;
  }
}
