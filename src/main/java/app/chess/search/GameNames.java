/*
 * Exposes a game's caption label through GameInfo; Entry returns the fixed label it was built
 * with, unchanged, from getLabel.
 */
package app.chess.search;

import api.GameInfo;

/** The game's name shown in captions, under the name ChessNameProvider uses. */
public interface GameNames<COORD> extends GameInfo<COORD> {

  /** A fixed game name, such as "Chess". */
  final class Entry<COORD> implements GameNames<COORD> {
    public final String label;

    public Entry(String label) {
      this.label = label;
    }

    @Override
    public String getLabel() {
      return label;
    }
  }
}
