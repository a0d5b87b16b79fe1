/*
 * A single-method callback, so a lambda can stand in for it.
 */
package app.listeners;

import app.saves.SavedGame;

/**
 * Told the saved game once it has been loaded.
 */
public interface SaveListener {
  void accept(SavedGame savedGame);
}
