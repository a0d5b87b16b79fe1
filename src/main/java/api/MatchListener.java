/*
 * onTurnTaken receives the summary of the turn the server accepted.
 */
package api;

import summary.GameSummary;

/**
 * Told when the game server has taken a turn of an online match.
 */
public interface MatchListener {
  void onTurnTaken(GameSummary turn);
}
