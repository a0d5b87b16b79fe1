package app.wiring;

import com.rensalix.serializable.settings.AIDifficulty;

import achievements.AchievementSource;
import core.AppContext;
import platforms.Platform;

/** Supplies achievement IDs; only the Google platforms have them. */
public class AchievementIds implements AchievementSource {

    public final Platform platform;

    public AchievementIds(AppContext appContext, Platform platform) {
        this.platform = platform;
    }

    /** Returns the achievement ID for beating the given difficulty, or null. */
    @Override
    public String getDifficultyAchievementId(AIDifficulty diff) {
        // A null platform makes this switch throw NullPointerException. Platforms other than
        // GOOGLE and GOOGLE_INSTANT get null.
        switch (platform) {
            case GOOGLE:
            case GOOGLE_INSTANT:
                // A difficulty outside these four falls out of the switch and gets null.
                if      (diff == AIDifficulty.EASY)   return "ACHIEVEMENT_ID_EASY";
                else if (diff == AIDifficulty.MEDIUM) return "ACHIEVEMENT_ID_MEDIUM";
                else if (diff == AIDifficulty.HARD)   return "ACHIEVEMENT_ID_HARD";
                else if (diff == AIDifficulty.EXPERT) return "ACHIEVEMENT_ID_EXPERT";
        }
        return null;
    }

    /** Returns the achievement ID for the given number of wins, or null. */
    @Override
    public String getWinCountAchievementId(int wins) {
        switch (platform) {
            case GOOGLE:
            case GOOGLE_INSTANT:
                // Only the highest threshold reached is returned: 99 wins gives WINS_20, and 0 or
                // negative wins give null.
                if      (wins >= 250) return "ACHIEVEMENT_ID_WINS_250";
                else if (wins >= 100) return "ACHIEVEMENT_ID_WINS_100";
                else if (wins >=  20) return "ACHIEVEMENT_ID_WINS_20";
                else if (wins >=   5) return "ACHIEVEMENT_ID_WINS_5";
                else if (wins >=   1) return "ACHIEVEMENT_ID_WINS_1";
                break;
        }
        return null;
    }

}
