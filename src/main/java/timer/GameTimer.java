package timer;

import events.EventSource;
import timing.Ticker;

/**
 * A game clock driven by a ticker, posting on an event source.
 */
public class GameTimer implements app.timing.Timer {
  public final EventSource events;
  public final Ticker ticker;

  public GameTimer(EventSource events, Ticker ticker) {
    this.events = events;
    this.ticker = ticker;
  }
}
