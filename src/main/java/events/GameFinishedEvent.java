/*
 * Bundles the game's settings, its result and an optional score, all stored as given; the type is
 * always GAME_FINISHED.
 */
package events;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import state.PlayerState;

/**
 * A game ended with the given result; score is the points for beating the computer, or null.
 */
public final class GameFinishedEvent extends BaseGameEvent {
    public final TwoPlayerBoardGameSettings settings;
    public final PlayerState result;
    /**
     * Integer rather than int, so that null can stand for no score.
     */
    public final Integer score;

    public GameFinishedEvent(TwoPlayerBoardGameSettings settings, PlayerState result, Integer score) {
        super(EventType.GAME_FINISHED);
        this.settings = settings;
        this.result = result;
        this.score = score;
    }
}
