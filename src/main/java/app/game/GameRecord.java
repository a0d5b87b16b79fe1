/*
 * Mutable record of the game in play. Settings and initial position are fixed at construction; id,
 * saved game, challenge flag, turn stamp and participants are filled in or replaced later by the
 * code that starts and plays the game.
 */
package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import players.Participant;
import players.SavedGame;

/**
 * The record of the current game: its settings and the position it started from, its id (the key
 * of its once-only judging), the online match it belongs to (null for a game on this device),
 * whether it is the daily challenge, the stamp of the turn in play and its two participants.
 * GameSetup, the type SettingsHolder holds, extends it.
 */
public class GameRecord {
  public final TwoPlayerBoardGameSettings settings;
  public final String initialState;
  public String gameId;
  public SavedGame savedGame;
  public boolean dailyChallenge;
  public long turnStamp;
  public Participant firstPlayer;
  public Participant secondPlayer;

  public GameRecord(TwoPlayerBoardGameSettings settings, String initialState) {
    this.settings = settings;
    this.initialState = initialState;
  }

  /**
   * Looks only at savedGame; no other field affects the answer.
   */
  public boolean hasSavedGame() {
    return savedGame != null;
  }
}
