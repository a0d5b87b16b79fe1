/*
 * Human, computer and network players all implement it, so the game starts every turn and ends
 * every game through the same two calls.
 */
package players;

import app.game.MoveSupplier;
import gameboard.Board;

/**
 * Who plays one side of a game: told when its turn starts, it hands its move in to moves. stamp
 * is the turn's time stamp. cancel tells it the game is over, so a move still coming is dropped.
 */
public interface Participant {
  void startTurn(long stamp, Board<?, ?, ?, ?> board, MoveSupplier<?> moves);

  void cancel();
}
