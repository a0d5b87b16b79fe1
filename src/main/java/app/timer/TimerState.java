/*
 * Shared, mutable clock state. running and finished start false and are set from outside. isTimeUp
 * asks for the current side on every call, so it follows turn changes.
 */
package app.timer;

import com.rensalix.serializable.side.GameSide;

import app.game.PlayerClock;

/**
 * The chess clock's state, ticked once a second by DispatchRunnable kind 7: the side to move,
 * whether the clock runs and the game is finished, the time limits, and each player's clock.
 */
public class TimerState {
  public final javax.inject.Provider<GameSide> sideSource;
  public final Clock clock;
  public final TimeLimits limits;
  public final PlayerClock white;
  public final PlayerClock black;
  public boolean running;
  public boolean finished;

  public TimerState(javax.inject.Provider<GameSide> sideSource, Clock clock, TimeLimits limits, PlayerClock white,
      PlayerClock black) {
    this.sideSource = sideSource;
    this.clock = clock;
    this.limits = limits;
    this.white = white;
    this.black = black;
  }

  /** True when the side to move has a time limit and no seconds left. */
  public boolean isTimeUp() {
    // The side provider may give null, and then no time is up.
    GameSide side = sideSource.get();
    // Example: a limited side at 0 seconds gives true. A NO_LIMIT side holds -1, which ticking
    // never changes, so it gives false.
    return side != null && !limits.isNoTimeLimitForSide(side) && limits.secondsLeftForSide(side) == 0;
  }

  /** The game's clock, which may be paused (for example while a dialog is open). */
  public interface Clock {
    boolean isTicking();
  }
}
