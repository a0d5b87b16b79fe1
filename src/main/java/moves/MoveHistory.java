/*
 * A ScoreStore backed by the given Preferences, adding nothing but its own name.
 */
package moves;

import com.badlogic.gdx.Preferences;

import scores.ScoreStore;

/**
 * The score store under the name GameSession holds it as (its scoreStore, which GameJudge adds
 * the player's wins to).
 */
public class MoveHistory extends ScoreStore {
  public MoveHistory(Preferences preferences) {
    super(preferences);
  }
}
