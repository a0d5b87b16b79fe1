/*
 * Gives one caption string for whatever game is current.
 */
package app.game;

/**
 * The caption of the current game, e.g. "★★ (Chess)".
 */
public interface StatusProvider {
  String getDescription();
}
