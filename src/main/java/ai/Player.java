/*
 * A call to makeMove returns only once the move has been chosen. The caller's thread is held for
 * the whole of the thinking, so it should not be a thread that must stay responsive.
 */
package ai;

import app.game.GameState;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * A computer player: given the game so far, answers the move it plays for a side. It blocks while
 * it thinks. app.player.Player is this for chess moves; model.Player is the name the player
 * controllers hold it under.
 */
public interface Player<MOVE extends PieceMove> extends model.Player {
    MOVE makeMove(GameState gameState, GameSide gameSide, TimeProfile timeProfile);
}
