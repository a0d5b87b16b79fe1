/*
 * Links a TimerState to the ticker: start marks the timer as ticking and schedules a
 * DispatchRunnable for the ticker to run every second.
 */
package timer;

import app.bridge.DispatchRunnable;
import app.timer.TimerState;
import events.EventSource;
import timing.Ticker;

/**
 * A game clock driven by a ticker: once started, it ticks the game's TimerState each second
 * (DispatchRunnable kind 7), and it is that state's clock, ticking from then on.
 */
public class GameTimer implements app.timing.Timer, TimerState.Clock {
  public final EventSource events;
  public final Ticker ticker;
  private boolean ticking;

  public GameTimer(EventSource events, Ticker ticker) {
    this.events = events;
    this.ticker = ticker;
  }

  public void start(TimerState state) {
    // Set before scheduling and never cleared here; a second call to start schedules a second
    // task, so the state would be ticked twice each second.
    ticking = true;
    ticker.every(1f, new DispatchRunnable(state, 7));
  }

  @Override
  public boolean isTicking() {
    return ticking;
  }
}
