package players;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

import app.clock.Clock;
import app.game.SettingsHolder;
import difficulty.DifficultyRules;
import events.BaseGameEvent;
import events.EventSource;
import model.Player;
import sources.BoardSource;

/**
 * Plays one side with a computer player, using dependencies shared by both sides.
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
}
