package app.saves;

/**
 * A saved game as handed to a SaveListener once it is loaded.
 */
public interface SavedGame {
}
