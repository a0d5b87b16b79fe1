package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The record of the current game: its settings and the position it started from. GameSetup, the
 * type SettingsHolder holds, extends it.
 */
public class GameRecord {
  public final TwoPlayerBoardGameSettings settings;
  public final String initialState;

  public GameRecord(TwoPlayerBoardGameSettings settings, String initialState) {
    this.settings = settings;
    this.initialState = initialState;
  }
}
