/*
 * Keeps a mutable countdown in whole seconds for each side.
 */
package app.timer;

import com.rensalix.serializable.side.GameSide;

/**
 * The seconds each side has left. A side given NO_LIMIT plays without a time limit.
 */
public final class TimeLimits {
  public static final int NO_LIMIT = -1;

  // Indexed by GameSide.ordinal().
  private final int[] secondsLeft;

  /**
   * The first argument goes to index 0 and the second to index 1, so GameSide's declaration order
   * decides which side each belongs to.
   */
  public TimeLimits(int firstSeconds, int secondSeconds) {
    this.secondsLeft = new int[] {firstSeconds, secondSeconds};
  }

  public boolean isNoTimeLimitForSide(GameSide side) {
    return secondsLeft[side.ordinal()] == NO_LIMIT;
  }

  /** Takes one second from the side's time, stopping at 0. */
  public void tickSecForSide(GameSide side) {
    // The > 0 guard also keeps NO_LIMIT (-1) from changing, so an unlimited side stays unlimited.
    // Example: 1 ticks to 0, and 0 stays 0.
    if (secondsLeft[side.ordinal()] > 0) {
      secondsLeft[side.ordinal()]--;
    }
  }

  public int secondsLeftForSide(GameSide side) {
    return secondsLeft[side.ordinal()];
  }
}
