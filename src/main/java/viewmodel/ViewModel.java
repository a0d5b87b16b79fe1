/*
 * Holds the raw event bus and the preferences as final fields and adds no behaviour.
 */
package viewmodel;

import app.catalog.Prefs;
import events.EventSource;

/**
 * A view model over the event bus and the stored preferences.
 */
public class ViewModel {
  public final EventSource events;
  public final Prefs prefs;

  public ViewModel(EventSource events, Prefs prefs) {
    this.events = events;
    this.prefs = prefs;
  }
}
