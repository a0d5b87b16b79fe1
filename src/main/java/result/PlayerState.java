/*
 * Four fixed results are built once in static fields and handed out by the factories. Callers can
 * therefore compare results with == instead of building new ones.
 */
package result;

import com.rensalix.serializable.side.GameSide;

/**
 * The results a game can have; one instance each, so they compare by identity.
 */
public final class PlayerState extends state.PlayerState {
  public static final PlayerState IN_PROGRESS = new PlayerState(false, null);
  public static final PlayerState DRAW = new PlayerState(true, null);
  private static final PlayerState FIRST_WON = new PlayerState(true, GameSide.FIRST);
  private static final PlayerState SECOND_WON = new PlayerState(true, GameSide.SECOND);

  /** Same as IN_PROGRESS. */
  public static final PlayerState UNDECIDED = IN_PROGRESS;

  /**
   * Private, so no instances exist beyond the four static ones, which is what makes identity
   * comparison hold.
   */
  private PlayerState(boolean finished, GameSide winner) {
    super(finished, winner);
  }

  /**
   * Any side other than FIRST, null included, gives SECOND_WON; every call returns the same shared
   * instance.
   */
  public static PlayerState winner(GameSide side) {
    return side == GameSide.FIRST ? FIRST_WON : SECOND_WON;
  }

  /** Same as winner. */
  public static PlayerState won(GameSide side) {
    return winner(side);
  }
}
