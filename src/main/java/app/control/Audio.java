/*
 * Hands out the current game settings through getSettings; every holder reachable under the
 * extending names answers through this one method.
 */
package app.control;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The holder of the current game settings under the name PieceSideFilter uses. audio.Audio and
 * api.Audio extend it, and app.game.SettingsHolder implements api.Audio, so one holder serves all
 * four names (app.audio.Audio is the member-less top).
 */
public interface Audio extends app.audio.Audio {
  TwoPlayerBoardGameSettings getSettings();
}
