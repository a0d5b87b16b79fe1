/*
 * Maps each computer level to four tuning numbers: search depth, thinking time, accuracy and hint
 * limit.
 */
package difficulty;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * How the computer player is tuned for each difficulty. rules.DifficultyRules extends this, so
 * app.wiring.DifficultySettings serves callers of both names.
 */
public interface DifficultyRules {
  int getSearchDepth(AIDifficulty difficulty);

  int getThinkTime(AIDifficulty difficulty);

  int getAccuracy(AIDifficulty difficulty);

  int getHintLimit(AIDifficulty difficulty);
}
