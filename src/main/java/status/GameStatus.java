/*
 * Holds mutable match status that is shared by reference. The interactive flag and the lost set
 * are changed in place, as AdsTest does when it adds a losing side to lost.
 */
package status;

import com.rensalix.serializable.side.GameSide;

import java.util.EnumSet;
import java.util.Set;

import app.game.MoveSupplier;

/**
 * The live state of a match beside its position: whether the board takes moves from touches,
 * which sides have lost otherwise than on the board (by resigning or on time), and where the
 * move of each turn is handed in.
 */
public class GameStatus implements state.GameState {
  /**
   * Stays false until it is set, so a new status reports isActive as false.
   */
  public boolean interactive;
  /**
   * An EnumSet, so a side added twice is held only once.
   */
  public final Set<GameSide> lost = EnumSet.noneOf(GameSide.class);
  public final MoveSupplier<?> moves;

  public GameStatus(MoveSupplier<?> moves) {
    this.moves = moves;
  }

  @Override
  public boolean isActive() {
    return interactive;
  }

  public boolean hasLost(GameSide side) {
    return lost.contains(side);
  }

  /** What a participant starting its turn hands its move to. */
  public MoveSupplier<?> turnData() {
    return moves;
  }
}
