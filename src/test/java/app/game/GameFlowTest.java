package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import api.MatchListener;
import api.SideProvider;
import app.bridge.ProviderFactory;
import app.codec.MicromaxEngineFactory;
import app.codec.MicromaxPlayerFactoryProvider;
import app.di.ScopedProvider;
import app.fen.ChessPosition;
import app.moves.MoveList;
import app.time.TimeAllocator;
import app.wiring.ChessMoveProvider;
import app.wiring.ChessSkinModule;
import app.wiring.DifficultySettings;
import app.wiring.EmptyModule;
import app.wiring.ModeProvider;
import app.wiring.RepositoryProvider;
import app.wiring.ScopeModule;
import app.wiring.SessionFactoryProvider;
import chess.ChessGame;
import config.AppConfig;
import events.BaseGameEvent;
import events.EventRouter;
import events.EventSource;
import events.GameFinishedEvent;
import games.GameRepository;
import i18n.Localizer;
import leaderboard.ScoreKey;
import logging.LoggerConfig;
import mode.PlayMode;
import model.Region;
import moves.MoveHistory;
import observable.ListSource;
import platform.PlatformType;
import players.MatchClient;
import players.NetworkProvider;
import players.ParticipantFactory;
import players.PlayerInfo;
import players.SavedGame;
import serial.StateSerializer;
import status.GameStatus;
import storage.DataStore;
import storage.StateStore;
import summary.GameSummary;
import views.GameView;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class GameFlowTest {
  private static final TwoPlayerBoardGameSettings AGAINST_COMPUTER =
      TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_30);

  /** What the app's thread has been handed through Gdx.app.postRunnable. */
  private final BlockingQueue<Runnable> appThread = new LinkedBlockingQueue<>();
  private Preferences preferences;

  @Before
  public void setUp() {
    Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
        new Class<?>[] {Application.class}, (proxy, method, args) -> {
          if (method.getName().equals("postRunnable")) {
            appThread.add((Runnable) args[0]);
          }
          return null;
        });
    preferences = new AndroidPreferences(RuntimeEnvironment.getApplication()
        .getSharedPreferences("game", Context.MODE_PRIVATE));
  }

  @Test
  public void aGameAgainstTheComputerIsPlayedSavedResumedAndJudged() throws Exception {
    Graph graph = new Graph(preferences);
    graph.game.get().start(AGAINST_COMPUTER);
    assertEquals("★ (Chess): White to move", graph.statusText.get().value);

    touch(graph, "e2e4");
    assertEquals(1, storedMoves());
    assertEquals(GameSide.SECOND, stored().currentSide);
    assertEquals("★ (Chess): Black to move", graph.statusText.get().value);
    computerMoves();
    assertEquals(2, storedMoves());
    assertEquals(GameSide.FIRST, stored().currentSide);
    assertEquals("★ (Chess): White to move", graph.statusText.get().value);
    touch(graph, "d2d4");
    computerMoves();
    List<Object> played = new ArrayList<>(graph.board.get().getMoves());
    assertEquals(4, played.size());

    Graph again = new Graph(preferences);
    again.game.get().start(AGAINST_COMPUTER);
    assertEquals(played.toString(), again.board.get().getMoves().toString());
    assertEquals(GameSide.FIRST, ((ChessPosition) again.position.get()).getSideToMove());
    assertEquals("★ (Chess): White to move", again.statusText.get().value);

    List<BaseGameEvent> events = new ArrayList<>();
    again.gameEvents.get().addListener(e -> events.add((BaseGameEvent) e));
    // The computer runs out of time; the human's next move ends the game.
    ((GameStatus) again.status.get().current()).lost.add(GameSide.SECOND);
    touch(again, "g1f3");
    assertEquals("★ (Chess): White wins (+10)", again.statusText.get().value);
    assertEquals(10, again.scores.get().getScore(ScoreKey.AI_SCORE));
    assertEquals(1, events.stream().filter(e -> e instanceof GameFinishedEvent).count());
    assertFalse(((GameStatus) again.status.get().current()).interactive);
  }

  @Test
  public void aGameIsJudgedOnce() {
    Graph graph = new Graph(preferences);
    graph.game.get().start(AGAINST_COMPUTER);
    ((GameStatus) graph.status.get().current()).lost.add(GameSide.SECOND);
    GameJudge judge = (GameJudge) graph.judge.get();
    judge.judgeGame();
    judge.judgeGame();
    assertEquals(10, graph.scores.get().getScore(ScoreKey.AI_SCORE));

    Graph next = new Graph(preferences);
    next.game.get().start(AGAINST_COMPUTER);
    ((GameStatus) next.status.get().current()).lost.add(GameSide.SECOND);
    ((GameJudge) next.judge.get()).judgeGame();
    assertEquals(20, next.scores.get().getScore(ScoreKey.AI_SCORE));
  }

  @Test
  public void aNetworkGameIsSentToTheServerAndNotSaved() {
    Graph graph = new Graph(preferences);
    graph.game.get().start(new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK,
        players.PlayerType.HUMAN, players.PlayerType.NETWORK, null, TimeConstraints.TIME_30, null));
    graph.gameHolder.get().getState().savedGame = new SavedGame("match-1", 0,
        List.of(new PlayerInfo("Ann"), new PlayerInfo("Bob")), new byte[0], null, true);

    touch(graph, "e2e4");
    assertNull(new DataStore(preferences).get("autosave"));
    assertEquals(" (Chess): Bob to move (waiting for the opponent)", graph.statusText.get().value);
    assertFalse(((GameStatus) graph.status.get().current()).interactive);
    GameSummary sent = graph.turnsTaken.get(0);
    assertEquals("match-1", sent.savedGame.id);
    TwoPlayerBoardGameState state = new StateSerializer<TwoPlayerBoardGameState>().deserialize(sent.savedGame.data);
    assertEquals(GameSide.SECOND, state.currentSide);
    assertTrue(appThread.isEmpty());
  }

  @Test
  public void aStoredGameThatCannotBeReadGivesANewGame() {
    DataStore store = new DataStore(preferences);
    TwoPlayerBoardGameState badMoves = new TwoPlayerBoardGameState(AGAINST_COMPUTER, GameSide.SECOND,
        Dimension.of(8, 8), Collections.emptyList(), null, "not base64!");
    for (byte[] stored : new byte[][] {"not a game".getBytes(StandardCharsets.UTF_8),
        TwoPlayerBoardGameStateJsonTranslator.toJsonString(badMoves).getBytes(StandardCharsets.UTF_8)}) {
      store.put("autosave", stored);
      Graph graph = new Graph(preferences);
      graph.game.get().start(AGAINST_COMPUTER);
      assertTrue(graph.board.get().getMoves().isEmpty());
      assertEquals("★ (Chess): White to move", graph.statusText.get().value);
    }
  }

  /** A move as the board's touch input hands it in. */
  private static void touch(Graph graph, String move) {
    ((MoveSupplier) graph.boardController.get()).play(ChessPieceMove.of(
        Cell.of(move.charAt(1) - '1', move.charAt(0) - 'a'), Cell.of(move.charAt(3) - '1', move.charAt(2) - 'a')));
  }

  /** Waits for the computer's move and plays it on the app's thread. */
  private void computerMoves() throws InterruptedException {
    Runnable move = appThread.poll(60, TimeUnit.SECONDS);
    assertNotNull("the computer answers", move);
    move.run();
  }

  /** Saved moves are packed 3 bytes each. */
  private int storedMoves() {
    return Base64Coder.decode(stored().encodedMoves).length / 3;
  }

  private TwoPlayerBoardGameState stored() {
    return new StateSerializer<TwoPlayerBoardGameState>().deserialize(new DataStore(preferences).get("autosave"));
  }

  /**
   * The game's part of the app's object graph, in the lines the app's component builds it with
   * (loggers, gameEvents and chessSkinModule are the component's own).
   */
  static final class Graph {
    final ChessSkinModule chessSkinModule = new ChessSkinModule();
    final we.a_2<app.logging.LoggerFactory> loggers =
        new ScopedProvider<>(() -> new app.logging.LoggerFactory(new LoggerConfig()));
    final we.a_2<EventSource<BaseGameEvent>> gameEvents = new ScopedProvider<>(EventRouter::new);
    final List<GameSummary> turnsTaken = new ArrayList<>();

    final we.a_2<Preferences> preferences;
    final we.a_2<DataStore> dataStore;
    final we.a_2<MoveHistory> scores;
    final we.a_2<StateStore> stateStore;
    final we.a_2<SettingsHolder> gameHolder;
    final we.a_2 position;
    final we.a_2<ChessGame> board;
    final we.a_2<SideProvider> sides;
    final we.a_2 boardSpecs;
    final we.a_2<ListSource> status;
    final we.a_2<ListSource<String>> statusText;
    final we.a_2 aiPlayers;
    final we.a_2 computerPlayers;
    final we.a_2<MatchClient> matchClient;
    final we.a_2<MatchListener> matchListener;
    final ScopedProvider snapshotter = new ScopedProvider<>(null);
    final we.a_2<PlayerManager> playerManager;
    final we.a_2 statusCaption;
    final we.a_2<GameView> gameView;
    final we.a_2<TurnState> turnState;
    final we.a_2 session;
    final we.a_2 judge;
    final we.a_2 persistence;
    final we.a_2 autoSaver;
    final we.a_2 networkGame;
    final we.a_2 networkProvider;
    final we.a_2<TurnController> turnController;
    final we.a_2<BoardController> boardController;
    final we.a_2<MatchController> matchController;
    final we.a_2<GameComponents> game;

    Graph(Preferences prefs) {
      preferences = () -> prefs;
      dataStore = new ScopedProvider<>(() -> new DataStore(preferences.get()));
      scores = new ScopedProvider<>(() -> new MoveHistory(preferences.get()));
      stateStore = new ScopedProvider<>(
          () -> new StateStore<>(loggers.get(), dataStore.get(), new StateSerializer<>()));
      gameHolder = new ScopedProvider<>(SettingsProviderFactory.InstanceHolder.instance);
      position = new ScopedProvider<>(new ProviderFactory(ChessPieceType.Factory::new, 2));
      board = new ScopedProvider<>(() -> new ChessGame(loggers.get(), (ChessPosition) position.get()));
      SideProvider sideToMove = () -> ((ChessPosition) position.get()).getSideToMove();
      sides = () -> sideToMove;
      we.a_2 boardSource = new ScopedProvider<>(new ProviderFactory(() -> Dimension.of(8, 8), 1));
      boardSpecs = new ScopedProvider<>(new RepositoryProvider(chessSkinModule, (app.inject.Provider) boardSource::get));
      status = new ScopedProvider<>(ListSource::new);
      statusText = new ScopedProvider<>(ListSource::new);

      we.a_2 difficulty = () -> new DifficultySettings(new AppConfig());
      we.a_2 engines = new ScopedProvider<>(new app.wiring.SessionProvider(new ScopeModule(),
          () -> new MicromaxEngineFactory(loggers::get)));
      we.a_2 enginePlayers = new MicromaxPlayerFactoryProvider(loggers::get,
          () -> new TimeAllocator((difficulty.DifficultyRules) difficulty.get(), gameHolder.get()),
          () -> (ChessPosition) position.get(),
          () -> (app.codec.AbstractEngine.EngineFactory) engines.get());
      aiPlayers = new ScopedProvider<>(new SessionFactoryProvider(chessSkinModule, loggers, gameEvents,
          GameRepository::new, enginePlayers, difficulty, () -> PlatformType.ANDROID));
      computerPlayers = new ScopedProvider<>(new ChessMoveProvider(new EmptyModule(),
          () -> new MoveList.Entry<>((rules.DifficultyRules) difficulty.get(),
              (sources.BoardSource) boardSource.get(), gameEvents.get(),
              new time.Clock(time.Clocks.create()), gameHolder.get())));
      matchClient = new ScopedProvider<>(MatchClient::new);
      matchListener = () -> turnsTaken::add;
      playerManager = new ScopedProvider<>(() -> new PlayerManager<>(gameHolder.get(),
          (ai.PlayerFactory) aiPlayers.get(),
          new ParticipantFactory(loggers::get, matchClient, matchListener, gameHolder, snapshotter),
          (players.BoardFactory) computerPlayers.get(), sides.get(), scores.get(), side -> null));
      statusCaption = new ScopedProvider<>(() -> new StatusTextProvider<>(new Localizer(),
          gameHolder.get(), () -> "Chess", PlayMode.TWO_PLAYER,
          new DefaultAIDifficultyRenderingConfigurator()));
      gameView = new ScopedProvider<>(() -> new GameView(sides, statusCaption, playerManager, statusText));
      turnState = new ScopedProvider<>(
          () -> new TurnState<>(playerManager.get(), gameHolder.get(), gameView::get));
      session = new ScopedProvider<>(new SessionProvider(loggers::get, scores, Region::new, dataStore,
          gameHolder, (we.a_2) new ModeProvider(chessSkinModule), gameEvents));
      judge = new ScopedProvider<>(() -> new GameJudge<>(board.get(), turnState.get(),
          (GameSession) session.get(), status.get(), gameEvents.get(), gameHolder.get()));
      persistence = new ScopedProvider<>(() -> {
        ListSource<turns.TurnState> turns = new ListSource<>();
        turns.set(turnState.get());
        return new PersistenceManager<>(loggers.get(), gameHolder.get(), board.get(), turns,
            new StateSerializer<>(), (spec.BoardSpec.BoardSpecFactory) boardSpecs.get());
      });
      autoSaver = new ScopedProvider<>(new MultiProvider(persistence, stateStore, statusCaption, 0));
      networkGame = new ScopedProvider<>(
          () -> new NetworkGame<>(gameHolder.get(), sides.get(), matchListener.get()));
      networkProvider = new ScopedProvider<>(NetworkProvider::new);
      turnController = new ScopedProvider<>(new TurnControllerProvider(board::get, playerManager::get,
          status::get, turnState::get, gameHolder, autoSaver::get, judge::get, networkGame::get,
          () -> CheckersVariant.NONE, networkProvider::get, gameEvents));
      boardController = new ScopedProvider<>(() -> new BoardController<>(turnController.get()));
      matchController = () -> null;
      game = new ScopedProvider<>(new GameSessionProvider(loggers::get, board::get, stateStore::get,
          playerManager::get, status::get, persistence::get, turnController::get, matchController,
          gameHolder, judge::get, boardController::get, boardSpecs::get, gameEvents));
      snapshotter.provider = new GameSnapshotterProvider(loggers::get, persistence::get, judge::get,
          gameHolder, matchController, gameEvents, turnState::get, turnController::get, game::get,
          networkProvider::get, sides, boardSpecs::get);
    }
  }
}
