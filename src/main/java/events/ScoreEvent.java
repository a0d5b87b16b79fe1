/*
 * Pairs a difficulty with the score reached, both stored as given; the type is always SCORE,
 * ordinal 77.
 */
package events;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * A score reached against the computer at the given difficulty.
 */
public final class ScoreEvent extends BaseGameEvent {
    public final AIDifficulty difficulty;
    public final long score;

    public ScoreEvent(AIDifficulty difficulty, long score) {
        super(EventType.SCORE);
        this.difficulty = difficulty;
        this.score = score;
    }
}
