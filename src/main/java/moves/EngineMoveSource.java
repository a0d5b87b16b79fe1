package moves;

/**
 * The move source on every platform other than the Google ones (EngineProviders kind 0); it is a
 * game.ChessMoveSource, so the launcher can hold it.
 */
public class EngineMoveSource extends game.ChessMoveSource {
}
