package timing;

/**
 * A source of regular ticks.
 */
public interface Ticker extends app.control.Ticker {
  /** Runs task every given number of seconds, on the game's thread. */
  void every(float seconds, Runnable task);
}
