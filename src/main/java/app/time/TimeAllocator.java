/*
 * Turns the think time of the current difficulty from seconds into milliseconds.
 */
package app.time;

import app.game.SettingsHolder;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import difficulty.DifficultyRules;

/**
 * Gives the computer the time it may think about a move: the think time of the current game's
 * difficulty for a computer side, and the no-difficulty value for a person's side (as
 * PlayerManager.getAIDifficulty answers).
 */
public class TimeAllocator {
    public final DifficultyRules rules;
    public final SettingsHolder settingsHolder;

    public TimeAllocator(DifficultyRules rules, SettingsHolder settingsHolder) {
        this.rules = rules;
        this.settingsHolder = settingsHolder;
    }

    /** Milliseconds. The game's only time control, TIME_30, does not change the allocation. */
    public long allocate(GameSide side, TimeProfile timeProfile) {
        // The settings are read on every call, so a change of difficulty applies to the next
        // allocation.
        TwoPlayerBoardGameSettings settings = settingsHolder.getSettings();
        // Multiplying by 1000L does the product in long arithmetic. Example: a think time of 3 for
        // the difficulty gives an AI side 3 * 1000 = 3000 ms.
        return rules.getThinkTime(settings.isAI(side) ? settings.getDifficulty() : null) * 1000L;
    }
}
