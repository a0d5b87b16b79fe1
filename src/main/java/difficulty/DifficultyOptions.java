/*
 * Holds the ordered list of difficulties offered to the player, kept as given.
 */
package difficulty;

import java.util.List;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The computer difficulties a player can choose from, in order.
 */
public class DifficultyOptions {
    public final List<AIDifficulty> options;

    public DifficultyOptions(List<AIDifficulty> options) {
        this.options = options;
    }
}
