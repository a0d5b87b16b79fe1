package players;

import api.MatchListener;
import app.game.NetworkGame;

/**
 * Stands in for the game server's move relay, which plays a move for the local player in an
 * online match and reports the match's new turn to the callback. There is no server here: the
 * move goes nowhere and the callback is not told.
 */
public class NetworkProvider<MOVE> {
  public void play(NetworkGame.Match match, MatchListener callback, MOVE move) {
  }
}
