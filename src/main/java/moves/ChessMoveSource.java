package moves;

/**
 * The move source on the Google platforms (EngineProviders kind 0); it is a game.ChessMoveSource,
 * so the launcher can hold it.
 */
public class ChessMoveSource extends game.ChessMoveSource {
}
