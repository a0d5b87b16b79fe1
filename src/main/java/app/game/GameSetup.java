/*
 * Adds no state or behavior to GameRecord; it only passes settings and initial position to the
 * parent constructor.
 */
package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The current game record under the name SettingsHolder uses; see GameRecord.
 */
public class GameSetup extends GameRecord {
  public GameSetup(TwoPlayerBoardGameSettings settings, String initialState) {
    super(settings, initialState);
  }
}
