/*
 * Holds an immutable result that is read through three getters returning the same flag. The
 * constructor is protected, so only subclasses or this package create instances.
 */
package state;

import com.rensalix.serializable.side.GameSide;

/**
 * The result of a game: unfinished, drawn (finished without winner) or won by winner.
 * result.PlayerState holds the values.
 */
public class PlayerState {
  public final boolean finished;
  /**
   * Null for an unfinished or drawn game; GameView prints a null winner as Draw.
   */
  public final GameSide winner;

  protected PlayerState(boolean finished, GameSide winner) {
    this.finished = finished;
    this.winner = winner;
  }

  public boolean isFinished() {
    return finished;
  }

  /** Same as isFinished. */
  public boolean isDecided() {
    return isFinished();
  }

  /** Same as isFinished. */
  public boolean isOver() {
    return isFinished();
  }
}
