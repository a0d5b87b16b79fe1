/*
 * currentSide returns whose turn it is in the current game.
 */
package api;

import com.rensalix.serializable.side.GameSide;

/**
 * The side to move in the current game.
 */
public interface SideProvider {
  GameSide currentSide();
}
