/*
 * Each call returns a player set to one difficulty, typed by the move class it plays.
 */
package ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Makes the computer player for a difficulty.
 */
public interface PlayerFactory<MOVE extends PieceMove> {
    Player<MOVE> create(AIDifficulty difficulty);
}
