/*
 * Both methods are empty, because a human's turn needs no action to start it and leaves no pending
 * work to cancel, so only the side and the name are kept.
 */
package players;

import com.rensalix.serializable.side.GameSide;

import app.game.MoveSupplier;
import gameboard.Board;

/**
 * A person on this device. Its moves come from touches on the board, which the board's input
 * hands in itself, so there is nothing to do when its turn starts or the game ends.
 */
public class HumanParticipant implements Participant {
  public final GameSide side;
  public final String name;

  public HumanParticipant(GameSide side, String name) {
    this.side = side;
    this.name = name;
  }

  @Override
  public void startTurn(long stamp, Board<?, ?, ?, ?> board, MoveSupplier<?> moves) {
  }

  @Override
  public void cancel() {
  }
}
