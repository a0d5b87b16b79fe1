/*
 * Adapts one Dependencies bundle to the PlayerControllerFactory interface. Every create() builds a
 * new DefaultPlayerController from that bundle's rules, board, events, clock and settings,
 * together with the side, name and player it is given.
 */
package app.wiring;

import com.rensalix.serializable.side.GameSide;

import model.Player;
import players.DefaultPlayerController;
import players.PlayerController;
import players.PlayerControllerFactory;

/**
 * Creates a new player controller per call from one shared set of dependencies.
 */
public final class DefaultPlayerControllerFactory implements PlayerControllerFactory {
  public final DefaultPlayerController.Dependencies dependencies;

  public DefaultPlayerControllerFactory(DefaultPlayerController.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final PlayerController create(GameSide side, String name, Player player) {
    // Dependencies is read again on every call, so controllers made before and after a change to
    // its fields share those fields' current objects.
    DefaultPlayerController.Dependencies deps = dependencies;
    // Only side, name and player differ between controllers; the rules, board, events, clock and
    // settings are shared.
    return (new DefaultPlayerController<>(deps.rules, deps.board, deps.events, deps.clock, deps.settings,
        side, name, player));
  }
}
