/*
 * Maps an AI difficulty to four integers: search depth, think time, accuracy and hint limit. Each
 * is found by passing the difficulty and five fixed values for that setting to AIDifficulty.get.
 */
package app.wiring;

import com.rensalix.serializable.settings.AIDifficulty;

import config.AppConfig;
import rules.DifficultyRules;

/** Serves up the difficulty tweaks the AI pays attention to. */
public class DifficultySettings implements DifficultyRules {

    /**
     * Nothing from the config is kept, so every value returned is one of the literals below;
     * changing a level means editing the matching position in each call.
     */
    public DifficultySettings(AppConfig api) {
    }

    @Override
    public int getSearchDepth(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 1000, 15, 12, 9, 3);
    }

    @Override
    public int getThinkTime(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 2, 2, 3, 4, 5);
    }

    @Override
    public int getAccuracy(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 98, 90, 75, 50, 30);
    }

    @Override
    public int getHintLimit(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 1000, 40, 40, 40, 40);
    }

}
