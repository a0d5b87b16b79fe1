package app.player;

import com.rensalix.serializable.move.PieceMove;

/**
 * The computer player under this package's name; makeMove comes from ai.Player.
 */
public interface Player extends ai.Player<PieceMove> {
}
