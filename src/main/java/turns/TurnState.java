/*
 * A read-only view of the side to move, with one getter and no setter.
 */
package turns;

import com.rensalix.serializable.side.GameSide;

/**
 * Whose turn it is; app.game.TurnState is the one the turn cycle keeps.
 */
public interface TurnState {
  GameSide getCurrent();
}
