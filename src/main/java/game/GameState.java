package game;

/**
 * A game as a whole; GameView.copyGame gives one.
 */
public interface GameState {
}
