/*
 * Given a side, a display name and a player model, returns the controller for that side.
 */
package players;

import com.rensalix.serializable.side.GameSide;

import model.Player;

/**
 * Makes the controller that plays one side for a computer player.
 */
public interface PlayerControllerFactory {
  PlayerController create(GameSide side, String name, Player player);
}
