/*
 * Assembles one game's collaborators and drives how it begins. The constructor subscribes to the
 * event bus so that a finished game deletes the autosave entry. start either replays the stored
 * moves on the board or sets up fresh settings. openChallenge cancels the running turn and
 * installs challenge settings. Both then call play, which stamps a new id and players on the
 * holder's record, publishes a fresh status and asks the turn controller to play.
 */
package app.game;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import encoding.ChessMoveEncoding;
import events.BaseGameEvent;
import events.CodeEvent;
import events.EventSource;
import events.EventType;
import game.GameView;
import gameboard.Board;
import kind.GameKind;
import logging.Logger;
import logging.LoggerFactory;
import source.ListSource;
import spec.BoardSpec.BoardSpecFactory;
import status.GameStatus;
import storage.GameStateStore;

/**
 * The parts of one game, and its start: start resumes the game stored under "autosave" at its
 * position and side to move, or, when there is none that can be read, begins a new one; either
 * way the first turn is then played. A game that is judged is no longer stored, so the next start
 * begins a new one. openChallenge starts the current challenge in its place.
 */
@SuppressWarnings("unchecked")
public class GameComponents<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final Logger logger;
  public final Board<TYPE, COORD, DIM, MOVE> board;
  public final GameStateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> gameStateStore;
  public final PlayerManager<MOVE> playerManager;
  public final ListSource<GameStatus> gameStatus;
  public final PersistenceManager<TYPE, COORD, DIM, MOVE> serializer;
  public final TurnController<TYPE, COORD, DIM, MOVE> turnController;
  public final MatchController<TYPE, COORD, DIM, MOVE> matchController;
  public final SettingsHolder gameHolder;
  public final GameJudge<TYPE, COORD, DIM, MOVE> gameJudge;
  public final MoveSupplier<MOVE> moveSupplier;
  public final BoardSpecFactory specs;
  public final EventSource<BaseGameEvent> eventSink;

  public GameComponents(LoggerFactory loggerFactory,
      Board<TYPE, COORD, DIM, MOVE> board,
      GameStateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> gameStateStore,
      PlayerManager<MOVE> playerManager,
      ListSource<GameStatus> gameStatus,
      PersistenceManager<TYPE, COORD, DIM, MOVE> serializer,
      TurnController<TYPE, COORD, DIM, MOVE> turnController,
      MatchController<TYPE, COORD, DIM, MOVE> matchController,
      SettingsHolder gameHolder,
      GameJudge<TYPE, COORD, DIM, MOVE> gameJudge,
      MoveSupplier<MOVE> moveSupplier,
      BoardSpecFactory specs,
      EventSource<BaseGameEvent> eventSink) {
    this.logger = loggerFactory.getLogger(GameComponents.class);
    this.board = board;
    this.gameStateStore = gameStateStore;
    this.playerManager = playerManager;
    this.gameStatus = gameStatus;
    this.serializer = serializer;
    this.turnController = turnController;
    this.matchController = matchController;
    this.gameHolder = gameHolder;
    this.gameJudge = gameJudge;
    this.moveSupplier = moveSupplier;
    this.specs = specs;
    this.eventSink = eventSink;
    // Each instance adds this listener once and never removes it; every event other than
    // GAME_FINISHED passes through untouched.
    eventSink.addListener(e -> {
      if (((BaseGameEvent) e).getType() == EventType.GAME_FINISHED) {
        gameStateStore.storage.remove("autosave");
      }
    });
  }

  /**
   * Call once, on the game's fresh board. A new game is played with newGameSettings.
   */
  public void start(TwoPlayerBoardGameSettings newGameSettings) {
    // A missing entry yields null and skips deserialization; a null from deserialize is handled
    // the same way below.
    byte[] stored = gameStateStore.storage.get("autosave");
    TwoPlayerBoardGameState<COORD, DIM, MOVE> state = stored == null ? null : serializer.deserialize(stored);
    List<MOVE> moves = null;
    if (state != null) {
      // Decoding errors from movesOf are logged and leave moves null, so a corrupt save falls back
      // to a new game instead of failing start.
      try {
        moves = movesOf(state);
      } catch (RuntimeException e) {
        logger.error("Stored game has unreadable moves: %s", e);
      }
    }
    // moves is null in three cases: no entry, an unreadable state, or unreadable moves.
    // newGameSettings is used only here.
    if (moves == null) {
      gameHolder.settings = new GameSetup(newGameSettings, null);
    } else {
      // On resume, the stored settings and initial position replace newGameSettings entirely.
      gameHolder.settings = new GameSetup(state.settings, state.initialState);
      // The challenge flag is rebuilt from the same customSettings marker that openChallenge
      // writes, so a resumed challenge stays one.
      gameHolder.settings.dailyChallenge = "currentchallenge".equals(state.settings.customSettings);
      // Moves are replayed in stored order (the plain list first, then the packed bytes) before
      // any turn is played.
      for (MOVE move : moves) {
        board.render(move);
      }
      logger.info("Resumed stored game after %d moves", moves.size());
    }
    // Runs on both paths, so the record gets an id and players whichever way its settings were
    // set.
    play();
  }

  /**
   * Opens the current challenge (a "currentchallenge" link or a tapped notification), on the game's
   * thread: the game in play gives way to a new one with the same players and level, whose settings
   * carry "currentchallenge"; the game's onSettingsChanged hook takes the position back to the
   * start. The new record is the daily challenge, and the board on screen is laid out again. The
   * turn under way ends: a move still sliding finishes no turn, and a computer's move is dropped.
   */
  public void openChallenge() {
    // Read before the settings change: these are the participants of the game being abandoned.
    GameRecord current = gameHolder.getState();
    current.firstPlayer.cancel();
    current.secondPlayer.cancel();
    ((BoardController<?, ?, ?, MOVE>) moveSupplier).stop();
    TwoPlayerBoardGameSettings settings = current.settings;
    // Same type, player types, difficulty and time limits as the current game; only the custom
    // setting changes, to the challenge marker.
    TwoPlayerBoardGameSettings challenge = new TwoPlayerBoardGameSettings(settings.type,
        settings.firstPlayerType, settings.secondPlayerType, settings.difficulty,
        settings.timeConstraints, "currentchallenge");
    ((GameView) board).onSettingsChanged(challenge, false, new ArrayList<>());
    // A new record replaces the old one, dropping its id, players and saved game; play fills in
    // fresh ones.
    gameHolder.settings = new GameSetup(challenge, null);
    gameHolder.settings.dailyChallenge = true;
    // Posted before play, so listeners hear of it before the challenge's first turn starts.
    eventSink.post(new CodeEvent(0));
    play();
  }

  /** Gives the record in the holder its id and players, and plays the first turn. */
  private void play() {
    GameRecord record = gameHolder.getState();
    // A fresh random UUID on every call, so even a resumed game gets a new id.
    record.gameId = UUID.randomUUID().toString();
    // Players are built from the record's settings, so they follow the stored or challenge
    // settings rather than newGameSettings.
    record.firstPlayer = playerManager.createPlayer(record.settings, "White", GameSide.FIRST);
    record.secondPlayer = playerManager.createPlayer(record.settings, "Black", GameSide.SECOND);
    ((observable.ListSource<GameStatus>) gameStatus).set(new GameStatus(moveSupplier));
    // Called last, once the id, players and status are in place.
    turnController.playTurn();
  }

  /** The state's moves: its list, then those packed 3 bytes each (from, to, promotion). */
  private List<MOVE> movesOf(TwoPlayerBoardGameState<COORD, DIM, MOVE> state) {
    // Copies the plain move list, so the additions below leave the state's own list unchanged.
    List<MOVE> moves = new ArrayList<>(state.moves);
    // Null or empty encoded text adds no moves.
    if (state.encodedMoves != null && !state.encodedMoves.isEmpty()) {
      byte[] bytes = Base64Coder.decode(state.encodedMoves);
      // The column count comes from the board spec for the stored dimension; that spec must be a
      // ChessMoveEncoding.
      Dimension dimension = ((ChessMoveEncoding) specs.create(state.dimension)).dimension;
      int columns = dimension.getNumberOfColumns();
      // Each triple is from-square, to-square and promotion ordinal, with square = row × columns +
      // column. Example on 8 columns: byte 12 gives row 1, column 4. A length not divisible by 3,
      // or an ordinal out of range, throws an exception that start logs as unreadable moves.
      for (int i = 0; i < bytes.length; i += 3) {
        moves.add((MOVE) new ChessPieceMove(Cell.of(bytes[i] / columns, bytes[i] % columns),
            Cell.of(bytes[i + 1] / columns, bytes[i + 1] % columns),
            ChessPieceTypeNoColor.values()[bytes[i + 2]]));
      }
    }
    return moves;
  }
}
