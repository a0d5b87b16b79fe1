/*
 * Reads and writes each score as a long under the key's enum name, so renaming a key constant
 * leaves its stored score behind.
 */
package scores;

import com.badlogic.gdx.Preferences;

import leaderboard.ScoreKey;

/**
 * The player's scores, kept in preferences under the key's name; a score never set is 0.
 */
public class ScoreStore {
  public final Preferences preferences;

  public ScoreStore(Preferences preferences) {
    this.preferences = preferences;
  }

  public long getScore(ScoreKey key) {
    return preferences.getLong(key.name(), 0L);
  }

  public void setScore(ScoreKey key, long score) {
    // flush writes the change out at once, on every set.
    preferences.putLong(key.name(), score);
    preferences.flush();
  }
}
