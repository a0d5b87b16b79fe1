/*
 * The fields are final, but the list and the byte array are kept as passed, not copied, so a
 * caller that changes them afterwards changes this game too.
 */
package players;

import java.util.List;

/**
 * An online match as the game server keeps it: its id, variant, players (in side order), the game
 * as bytes, its options and whether it counts for the players' scores.
 */
public class SavedGame {
  public final String id;
  public final int mode;
  public final List<PlayerInfo> players;
  public final byte[] data;
  public final String options;
  public final boolean ranked;

  public SavedGame(String id, int mode, List<PlayerInfo> players, byte[] data, String options,
      boolean ranked) {
    this.id = id;
    this.mode = mode;
    this.players = players;
    this.data = data;
    this.options = options;
    this.ranked = ranked;
  }
}
