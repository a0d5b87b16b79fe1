package achievements;

import com.rensalix.serializable.settings.AIDifficulty;

/** The game-services achievement ids: for beating a difficulty, and for a number of wins. */
public interface AchievementSource {
    /** The id for beating the difficulty, or null when there is none. */
    String getDifficultyAchievementId(AIDifficulty difficulty);

    /** The id for the number of wins, or null when there is none. */
    String getWinCountAchievementId(int wins);
}
