/*
 * Runs a computer player's turn off the app's thread. startTurn reads the time settings, then
 * starts a daemon thread that asks the engine for a move under a lock every instance shares, and
 * posts the result back for the move supplier to play. cancel only sets a flag, which both the
 * thread and the posted runnable check.
 */
package players;

import com.badlogic.gdx.Gdx;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.clock.Clock;
import app.game.GameState;
import app.game.MoveSupplier;
import app.game.SettingsHolder;
import difficulty.DifficultyRules;
import events.BaseGameEvent;
import events.EventSource;
import gameboard.Board;
import model.Player;
import sources.BoardSource;

/**
 * Plays one side with a computer player, using dependencies shared by both sides. The player
 * thinks on a thread of its own, one computer player at a time (the engine plays on one shared
 * board); its move is handed in on the app's thread, unless the game was cancelled meanwhile. A
 * cancelled player's thinking that fails, on a position that has changed under it, ends quietly.
 */
public class DefaultPlayerController<MOVE extends PieceMove> implements PlayerController {

  /** What every controller of a game shares. */
  public static class Dependencies {
    public final DifficultyRules rules;
    public final BoardSource board;
    public final EventSource<BaseGameEvent> events;
    public final Clock clock;
    public final SettingsHolder settings;

    public Dependencies(DifficultyRules rules, BoardSource board, EventSource<BaseGameEvent> events,
        Clock clock, SettingsHolder settings) {
      this.rules = rules;
      this.board = board;
      this.events = events;
      this.clock = clock;
      this.settings = settings;
    }
  }

  public final DifficultyRules rules;
  public final BoardSource board;
  public final EventSource<BaseGameEvent> events;
  public final Clock clock;
  public final SettingsHolder settings;
  public final GameSide side;
  public final String name;
  public final Player player;
  /**
   * Volatile because it is set on the app's thread and read on the thinking thread.
   */
  public volatile boolean cancelled;
  /**
   * Static, so every controller shares it and only one of their engine searches runs at a time.
   */
  private static final Object THINKING = new Object();

  public DefaultPlayerController(DifficultyRules rules, BoardSource board,
      EventSource<BaseGameEvent> events, Clock clock, SettingsHolder settings, GameSide side,
      String name, Player player) {
    this.rules = rules;
    this.board = board;
    this.events = events;
    this.clock = clock;
    this.settings = settings;
    this.side = side;
    this.name = name;
    this.player = player;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void startTurn(long stamp, Board<?, ?, ?, ?> board, MoveSupplier<?> moves) {
    // Built before the thread starts, so the search uses the time settings in force when the turn
    // began.
    TimeProfile timeProfile = new TimeProfile(settings.getSettings().timeConstraints);
    Thread thinking = new Thread(() -> {
      PieceMove move;
      synchronized (THINKING) {
        try {
          move = ((ai.Player) player).makeMove((GameState) board, side, timeProfile);
        } catch (RuntimeException e) {
          // After cancel, a failure is taken as the position having changed under the search and
          // is dropped; otherwise it is rethrown on the thinking thread.
          if (cancelled) {
            return;
          }
          throw e;
        }
      }
      // The flag is checked again on the app's thread, because cancel can arrive while this
      // runnable waits to run.
      Gdx.app.postRunnable(() -> {
        if (!cancelled) {
          ((MoveSupplier) moves).play(move);
        }
      });
    }, "Computer " + name);
    // As a daemon, the thread does not keep the process alive through a long search.
    thinking.setDaemon(true);
    thinking.start();
  }

  @Override
  public void cancel() {
    cancelled = true;
  }
}
