package players;

/**
 * Plays one side of a game.
 */
public interface PlayerController {
}
