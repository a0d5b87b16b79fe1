/*
 * An outer holder with no members of its own; only its nested Entry type is used.
 */
package app.moves;

import com.rensalix.serializable.move.PieceMove;

import app.clock.Clock;
import app.game.SettingsHolder;
import difficulty.DifficultyRules;
import events.BaseGameEvent;
import events.EventSource;
import players.DefaultPlayerController;
import sources.BoardSource;

/**
 * The moves of a game.
 */
public final class MoveList {

  /**
   * The game at one entry of the list, for moves of type MOVE. It is what the player controllers
   * of that game share (PlayerControllerFactoryProvider hands it to DefaultPlayerControllerFactory).
   */
  public static class Entry<MOVE extends PieceMove> extends DefaultPlayerController.Dependencies {
    /**
     * Adds nothing to DefaultPlayerController.Dependencies. The five arguments go to its
     * constructor unchanged, and MOVE only fixes the move type at compile time.
     */
    public Entry(DifficultyRules rules, BoardSource board, EventSource<BaseGameEvent> events,
        Clock clock, SettingsHolder settings) {
      super(rules, board, events, clock, settings);
    }
  }
}
