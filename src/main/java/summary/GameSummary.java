/*
 * Bundles three fields, each set once. The outcomes list is stored as passed, so later changes to
 * that list by its owner show here.
 */
package summary;

import java.util.List;

import players.Outcome;
import players.SavedGame;

/**
 * A turn of an online match as it goes to the game server: the match with the game as it stands,
 * each side's outcome so far (first side first) and the match's status code.
 */
public class GameSummary {
  public final SavedGame savedGame;
  /**
   * util.OutcomeFactory.of builds an immutable two-item list in this order.
   */
  public final List<Outcome> outcomes;
  public final int status;

  public GameSummary(SavedGame savedGame, List<Outcome> outcomes, int status) {
    this.savedGame = savedGame;
    this.outcomes = outcomes;
    this.status = status;
  }
}
