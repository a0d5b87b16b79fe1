package players;

import api.MatchListener;
import summary.GameSummary;

/**
 * Stands in for the online game server's match client. There is no server here: the listener is
 * told that the turn was taken, and no remote player ever answers.
 */
public class MatchClient {
  public void takeTurn(GameSummary turn, MatchListener listener) {
    listener.onTurnTaken(turn);
  }
}
