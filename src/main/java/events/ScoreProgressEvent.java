/*
 * Keeps the two scores private and derives the gain and both levels from them; the levels come
 * from the PlayerProvider the caller passes in.
 */
package events;

import player.Level;
import player.PlayerProvider;

/**
 * The player's running score went from previousScore to newScore.
 */
public final class ScoreProgressEvent extends BaseGameEvent {
    private final long previousScore;
    private final long newScore;

    public ScoreProgressEvent(long previousScore, long newScore) {
        super(EventType.SCORE_PROGRESS);
        this.previousScore = previousScore;
        this.newScore = newScore;
    }

    public long getScoreProgress() {
        // A plain difference: going from 120 to 150 gives 30, and a drop gives a negative value.
        return newScore - previousScore;
    }

    public Level getOldLevel(PlayerProvider players) {
        return players.getLevel(previousScore);
    }

    public Level getNewLevel(PlayerProvider players) {
        return players.getLevel(newScore);
    }
}
