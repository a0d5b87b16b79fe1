/*
 * Presents the current game as a match. It wraps the settings holder in a Match, asks a
 * SideProvider for the side to move, and keeps the listener used when a move is relayed.
 */
package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import api.MatchListener;
import api.SideProvider;

/**
 * The current game as a match between two seats: who plays each side (match.getConfig()
 * .playerTypes), the side to move, and, for relaying a move to the game server, the match and the
 * listener of its turns.
 */
public class NetworkGame<TYPE, COORD, DIM, MOVE> {
  public final Match match;
  public final SideProvider sides;
  public final MatchListener callback;

  public NetworkGame(SettingsHolder settingsHolder, SideProvider sides, MatchListener callback) {
    // The Match is made once per NetworkGame and shares the holder, so it sees later settings
    // changes.
    this.match = new Match(settingsHolder);
    this.sides = sides;
    this.callback = callback;
  }

  public GameSide getCurrentSide() {
    // Asked of the SideProvider on every call; nothing is cached here.
    return sides.currentSide();
  }

  public Match getView() {
    return match;
  }

  public MatchListener getCallback() {
    return callback;
  }

  /** The match of the current game. */
  public static final class Match {
    public final SettingsHolder settingsHolder;

    public Match(SettingsHolder settingsHolder) {
      this.settingsHolder = settingsHolder;
    }

    public Config getConfig() {
      // A new Config on each call, holding the settings as they are at that moment; one kept
      // across a settings change goes stale.
      return new Config(settingsHolder.getSettings());
    }
  }

  /** Who plays each side. */
  public static final class Config {
    public final TwoPlayerBoardGameSettings playerTypes;

    public Config(TwoPlayerBoardGameSettings playerTypes) {
      this.playerTypes = playerTypes;
    }
  }
}
