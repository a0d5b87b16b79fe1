package players;

import java.util.HashMap;
import java.util.Map;

import api.MatchListener;
import summary.GameSummary;

/**
 * Stands in for the online game server's match client. There is no server here: the latest turn
 * of each match is kept in memory, the listener is told it was taken, and no remote player ever
 * answers.
 */
public class MatchClient {
  private final Map<String, GameSummary> matches = new HashMap<>();

  public void takeTurn(GameSummary turn, MatchListener listener) {
    matches.put(turn.savedGame.id, turn);
    listener.onTurnTaken(turn);
  }
}
