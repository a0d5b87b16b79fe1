/*
 * Single callback that prompts the player to install the full app.
 */
package app.chess.search;

/**
 * Asks the player to install the full app from the instant app.
 */
public interface InstantAppAction {
  void open();
}
