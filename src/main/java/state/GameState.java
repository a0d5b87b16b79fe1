/*
 * Lets code check whether moves are accepted without depending on GameStatus.
 */
package state;

/**
 * Whether the board takes moves now; status.GameStatus is one.
 */
public interface GameState {
    boolean isActive();
}
