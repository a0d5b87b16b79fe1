/*
 * An immutable pair. An absent timeLimit means a move has no minimum time, and searchDepth is
 * stored without checks.
 */
package app.player;

import com.google.common.base.Optional;

/**
 * How one computer player plays: the depth it searches to, and the least time in milliseconds a
 * move takes, if any.
 */
public class PlayerSettings {
    public final int searchDepth;
    public final Optional<Long> timeLimit;

    public PlayerSettings(int searchDepth, Optional<Long> timeLimit) {
        this.searchDepth = searchDepth;
        this.timeLimit = timeLimit;
    }
}
