package app.game;

/**
 * A game as the computer player is handed it (game.GameView, and with it chess.ChessGame, extends
 * it); ServiceModule kind 3 builds an empty one.
 */
public class GameState<TYPE, COORD, DIM, MOVE> {
}
