package app.player;

import a7.OptionalValue;

/**
 * How one computer player plays: the depth it searches to, and the least time in milliseconds a
 * move takes, if any.
 */
public class PlayerSettings {
    public final int searchDepth;
    public final OptionalValue<Long> timeLimit;

    public PlayerSettings(int searchDepth, OptionalValue<Long> timeLimit) {
        this.searchDepth = searchDepth;
        this.timeLimit = timeLimit;
    }
}
