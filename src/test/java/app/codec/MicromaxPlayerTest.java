/*
 * Plays real chess positions against the computer player. It checks that the player answers with a
 * legal move, that its time limit cuts off a deep search, and that it finds a forced reply and a
 * mate in one. The setup wires the providers by hand so that the game and the computer's player
 * factory are given the same position, and PlayerManager hands the created computer back through a
 * callback that stores it in a field. Each test writes one-player settings into the shared
 * SettingsHolder before creating the player, then alternates human moves through play with
 * computerMove.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ai.PlayerFactory;
import app.bridge.ProviderFactory;
import app.di.ScopedProvider;
import app.game.GameSetup;
import app.game.PlayerManager;
import app.game.SettingsHolder;
import app.host.Host;
import app.logging.LoggerFactory;
import app.time.TimeAllocator;
import app.wiring.ChessSkinModule;
import app.wiring.ScopeModule;
import app.wiring.SessionFactoryProvider;
import app.wiring.SessionProvider;
import app.wiring.ValueProvider;
import chess.ChessGame;
import difficulty.DifficultyRules;
import events.EventSource;
import games.GameRepository;
import logging.LoggerConfig;
import platform.PlatformType;
import result.PlayerState;

/**
 * The computer side of a one-player game, built as the app's component builds it: the game over
 * the scoped position, and the computer player that PlayerManager gets from the session factory.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class MicromaxPlayerTest {
  // The same holder goes to TimeAllocator and PlayerManager, so the settings written by startGame
  // reach both the player's creation and its time budget.
  private final SettingsHolder settings = new SettingsHolder();
  private app.fen.ChessGame position;
  private ChessGame game;
  private PlayerManager<PieceMove> players;
  private ai.Player<PieceMove> computer;

  @Before
  public void buildTheGameAndTheComputerAsTheComponentDoes() {
    javax.inject.Provider loggers = new ScopedProvider<>(() -> new LoggerFactory(new LoggerConfig()));
    javax.inject.Provider positions = new ScopedProvider<>(
        new ProviderFactory((app.inject.Provider) ChessPieceType.Factory::new, 2));
    // This position is the object the game renders on, and positions is also handed to
    // MicromaxPlayerFactoryProvider, so the computer is built over the same board.
    position = (app.fen.ChessGame) positions.get();
    // What ActivityProvider kind 1 builds from the logger factory and the scoped position.
    game = new ChessGame((logging.LoggerFactory) loggers.get(), position);

    ChessSkinModule skins = new ChessSkinModule();
    // Host with kind 1 supplies the DifficultyRules that TimeAllocator reads, together with the
    // settings, when it sizes a think time.
    javax.inject.Provider rules = new ScopedProvider<>(new ValueProvider(new Host(), 1));
    javax.inject.Provider engines = new ScopedProvider<>(new SessionProvider(new ScopeModule(),
        (app.inject.Provider) new FactoryProvider((app.di.Provider) loggers::get, 0)::get));
    javax.inject.Provider time = new ScopedProvider<>(
        () -> new TimeAllocator((DifficultyRules) rules.get(), settings));
    javax.inject.Provider playerFactories = new ScopedProvider<>(new MicromaxPlayerFactoryProvider(
        (app.di.Provider) loggers::get, (app.di.Provider) time::get,
        (app.di.Provider) positions::get,
        (app.di.Provider) engines::get));
    javax.inject.Provider aiFactory = new ScopedProvider<>(new SessionFactoryProvider(skins, loggers,
        EventSource::new, GameRepository::new, playerFactories, rules, () -> PlatformType.ANDROID));
    // The callback is the only way the created player leaves PlayerManager: it stores the player
    // in computer and returns null.
    players = new PlayerManager<>(settings, (PlayerFactory) aiFactory.get(), null,
        (side, name, player) -> {
          computer = (ai.Player) player;
          return null;
        }, null, null, null);
  }

  @Test
  public void theComputerAnswersTheHumansMoveWithALegalMoveThatIsMade() {
    // MEDIUM is the difficulty a new one-player game starts with.
    startGame(AIDifficulty.MEDIUM);
    play("e2", "e4");

    // The reply must be legal before it is rendered; after render, the piece from its from-cell
    // must stand on its to-cell and White must be to move again.
    ChessPieceMove answer = computerMove();

    assertTrue(answer.toString(), game.isLegalMove(answer));
    // moved is read before render, because render changes the board.
    ChessPieceType moved = position.board.get(answer.getFromCell());
    game.render(answer);
    assertEquals(moved, position.board.get(answer.getToCell()));
    assertSame(GameSide.FIRST, position.getSideToMove());
  }

  @Test
  public void theTimeLimitStopsTheDeepestDifficultyWithinItsThinkTime() throws Exception {
    // EXPERT searches to depth 15, far beyond its think time of 2 seconds.
    startGame(AIDifficulty.EXPERT);
    play("e2", "e4");
    // The search runs through a FutureTask on a daemon thread. This lets get wait at most 2500 ms
    // and keeps an overrunning search from holding the JVM open.
    FutureTask<ChessPieceMove> answer = new FutureTask<>(this::computerMove);
    Thread thinking = new Thread(answer);
    thinking.setDaemon(true);
    long start = System.currentTimeMillis();
    thinking.start();

    ChessPieceMove move = answer.get(2500, TimeUnit.MILLISECONDS);

    // At least 2000 ms must pass, which shows the engine used its think time, while get's 2500 ms
    // bound shows it stopped within 500 ms of that.
    assertTrue(System.currentTimeMillis() - start >= 2000);
    assertTrue(move.toString(), game.isLegalMove(move));
  }

  @Test
  public void aSingleLegalReplyAndAMateInOneAreFound() {
    // EASY's depth 3 is too shallow to see that every reply to a mate loses the king.
    startGame(AIDifficulty.MEDIUM);
    play("e2", "e4");
    play("f7", "f6");
    play("d1", "h5");
    // After 1.e4 f6 2.Qh5+, blocking with g7g6 is the only legal reply.
    assertEquals("g7g6", computerMove().toString());

    // reset returns the shared position to the start without a new game or player, so the same
    // computer keeps playing.
    position.reset();
    play("f2", "f3");
    play("e7", "e5");
    play("g2", "g4");
    // After 1.f3 e5 2.g4, the queen's move d8h4 mates, and playing it makes the outcome a win for
    // Black.
    ChessPieceMove mate = computerMove();
    assertEquals("d8h4", mate.toString());
    play(mate);
    assertSame(PlayerState.winner(GameSide.SECOND), game.getOutcome());

    // The engine's board is shared by every game: the next one is answered from its own start.
    position.reset();
    play("e2", "e4");
    ChessPieceMove answer = computerMove();
    assertTrue(answer.toString(), game.isLegalMove(answer));
  }

  /** A one-player game, the person playing white, and its computer player. */
  private void startGame(AIDifficulty difficulty) {
    settings.settings = new GameSetup(
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, difficulty, TimeConstraints.TIME_30),
        null);
    // createPlayer hands the new computer to the callback, which replaces any player from an
    // earlier start.
    players.createPlayer(settings.getSettings(), "Computer", GameSide.SECOND);
  }

  private ChessPieceMove computerMove() {
    // The computer always plays Black here, under a TIME_30 profile.
    return (ChessPieceMove) computer.makeMove(game, GameSide.SECOND,
        new TimeProfile(TimeConstraints.TIME_30));
  }

  private void play(String from, String to) {
    play(move(from, to));
  }

  private void play(ChessPieceMove move) {
    assertTrue(move.toString(), game.isLegalMove(move));
    game.render(move);
  }

  private static ChessPieceMove move(String from, String to) {
    return ChessPieceMove.of(cell(from), cell(to));
  }

  private static Cell cell(String name) {
    // Cell.of takes the row, then the column: e2 gives row '2'-'1' = 1 and column 'e'-'a' = 4.
    return Cell.of(name.charAt(1) - '1', name.charAt(0) - 'a');
  }
}
