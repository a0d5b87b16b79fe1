/*
 * Launches the real activity under Robolectric and drives the chess game through the app's own
 * component graph. Moves enter through the board controller, the autosave in storage is decoded to
 * count saved moves and see whose turn it is, and the status text is checked after each step. Each
 * launch builds a fresh AppComponent over the same stored data; this is how the tests check
 * resuming, the score carried across launches, and a new game after a judged one. A loss is forced
 * by adding a side to the live GameStatus's lost set before judging.
 */
package app.game;

import static com.rensalix.Frames.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.wiring.AppComponent;
import events.BaseGameEvent;
import events.GameFinishedEvent;
import leaderboard.ScoreKey;
import players.NetworkParticipant;
import players.PlayerInfo;
import players.SavedGame;
import status.GameStatus;
import storage.DataStore;

/** The game as the app joins it: each launch starts the stored game, or one against the computer. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class GameFlowTest {
  @Test
  public void aGameAgainstTheComputerIsPlayedSavedResumedAndJudged() throws Exception {
    AppComponent app = launch();
    assertEquals("★★ (Chess): White to move", app.statusText.get().value);

    // The human's move is saved at once, before the computer answers, so the autosave already
    // holds one move with Black to move.
    touch(app, "e2e4");
    assertEquals(1, storedMoves(app));
    assertEquals(GameSide.SECOND, stored(app).currentSide);
    assertEquals("★★ (Chess): Black to move", app.statusText.get().value);
    // The computer answers asynchronously, so the test polls until two moves are saved and White
    // is to move again.
    waitFor(() -> storedMoves(app) == 2);
    assertEquals(GameSide.FIRST, stored(app).currentSide);
    assertEquals("★★ (Chess): White to move", app.statusText.get().value);
    touch(app, "d2d4");
    // Four saved moves means the computer has also answered d2d4.
    waitFor(() -> storedMoves(app) == 4);
    List<Object> played = new ArrayList<>(app.chessGame.get().getMoves());
    assertEquals(4, played.size());

    // A new launch reads the autosave and replays the same four moves, with White to move.
    AppComponent again = launch();
    assertEquals(played.toString(), again.chessGame.get().getMoves().toString());
    assertEquals(GameSide.FIRST, again.chessPosition.get().getSideToMove());
    assertEquals("★★ (Chess): White to move", again.statusText.get().value);

    List<BaseGameEvent> events = new ArrayList<>();
    again.gameEvents.get().addListener(e -> events.add((BaseGameEvent) e));
    GameComponents game = again.game.get();
    // The computer runs out of time; the human's next move ends the game.
    status(game).lost.add(GameSide.SECOND);
    touch(again, "g1f3");
    // The win adds 20 to the AI score and the status shows the gain; exactly one GameFinishedEvent
    // is sent, and the board stops taking input.
    assertEquals("★★ (Chess): White wins (+20)", again.statusText.get().value);
    assertEquals(20, game.gameJudge.scoring.scoreStore.getScore(ScoreKey.AI_SCORE));
    assertEquals(1, events.stream().filter(e -> e instanceof GameFinishedEvent).count());
    assertFalse(status(game).interactive);

    // The judged game is not resumed: the next start begins a new one.
    AppComponent next = launch();
    assertTrue(next.chessGame.get().getMoves().isEmpty());
    assertEquals("★★ (Chess): White to move", next.statusText.get().value);
  }

  @Test
  public void aGameWonAgainstTheComputerReachesTheAnalyticsLog() throws Exception {
    AppComponent app = launch();
    // start with EASY sets up a fresh one-player game before any move is made.
    app.game.get().start(TwoPlayerBoardGameSettings.onePlayer(
        GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_30));
    touch(app, "e2e4");
    waitFor(() -> storedMoves(app) == 2);
    status(app.game.get()).lost.add(GameSide.SECOND);
    touch(app, "d2d4");
    // The board is on screen by now, so the move is animated and judged when it arrives.
    waitFor(() -> !status(app.game.get()).interactive);
    List<FirebaseAnalytics.LoggedEvent> logged =
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
    // The launch event comes first; the win then logs its result at EASY, the finish event and the
    // score gain, whose value is 10.
    assertEquals("[appLaunched, won_AI_EASY, finish_a_game, make_score_progress]",
        logged.stream().map(e -> e.name).collect(Collectors.toList()).toString());
    assertEquals(10, logged.get(3).params.getLong("value"));
  }

  @Test
  public void aGameIsJudgedOnce() {
    // Each pass is a new launch over the same stored score. Judging twice per launch adds 20 only
    // once, so the total runs 20, then 40.
    for (long score : new long[] {20, 40}) {
      GameComponents game = launch().game.get();
      status(game).lost.add(GameSide.SECOND);
      game.gameJudge.judgeGame();
      game.gameJudge.judgeGame();
      assertEquals(score, game.gameJudge.scoring.scoreStore.getScore(ScoreKey.AI_SCORE));
    }
  }

  @Test
  public void aNetworkGameIsSentToTheServerAndNotSaved() {
    AppComponent app = launch();
    GameComponents game = app.game.get();
    // A network game with a human first player and a network second player; the saved game set
    // below names Ann and Bob, so the status names Bob as the side to move.
    game.start(new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK,
        players.PlayerType.HUMAN, players.PlayerType.NETWORK, null, TimeConstraints.TIME_30, null));
    GameRecord record = app.gameHolder.get().getState();
    // savedGame is set after start, so the move is sent under the match id match-1.
    record.savedGame = new SavedGame("match-1", 0,
        List.of(new PlayerInfo("Ann"), new PlayerInfo("Bob")), new byte[0], null, true);

    touch(app, "e2e4");
    // One second of looper time lets the send and the listener's callback run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, app.chessGame.get().getMoves().size());
    // Network games are not autosaved: there is no autosave entry after the move.
    assertNull(game.gameStateStore.storage.get("autosave"));
    assertEquals(" (Chess): Bob to move (waiting for the opponent)", app.statusText.get().value);
    assertFalse(status(game).interactive);
    // The server stand-in took the turn and told the app's listener, which logs it.
    assertEquals("Match match-1: turn taken", ShadowLog.getLogsForTag("MatchListener").get(0).msg);
    // The turn sent is the remote player's snapshot of the game: Black to move.
    SavedGame sent = ((NetworkParticipant) record.secondPlayer).snapshotHandler.getSnapshot().savedGame;
    assertEquals("match-1", sent.id);
    // The sent data deserializes with the autosave's serializer and shows Black to move.
    assertEquals(GameSide.SECOND, ((TwoPlayerBoardGameState) game.gameStateStore.serializer
        .deserialize(sent.data)).currentSide);
  }

  @Test
  public void aStoredGameThatCannotBeReadGivesANewGame() {
    DataStore store = new DataStore(new AndroidPreferences(RuntimeEnvironment.getApplication()
        .getSharedPreferences("game", Context.MODE_PRIVATE)));
    // This state's encoded moves are not Base64, so it parses as a state but its moves cannot be
    // read.
    TwoPlayerBoardGameState badMoves = new TwoPlayerBoardGameState(
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_30),
        GameSide.SECOND, Dimension.of(8, 8), Collections.emptyList(), null, "not base64!");
    // Both unreadable byte arrays are written to the autosave key in turn, and each launch must
    // fall back to an empty game with White to move.
    for (byte[] stored : new byte[][] {"not a game".getBytes(StandardCharsets.UTF_8),
        TwoPlayerBoardGameStateJsonTranslator.toJsonString(badMoves).getBytes(StandardCharsets.UTF_8)}) {
      store.put("autosave", stored);
      AppComponent app = launch();
      assertTrue(app.chessGame.get().getMoves().isEmpty());
      assertEquals("★★ (Chess): White to move", app.statusText.get().value);
    }
  }

  private static AppComponent launch() {
    return (AppComponent) Robolectric.buildActivity(AndroidLauncher.class).setup().get()
        .launcherState.component;
  }

  /** A move as the board's touch input hands it in. */
  private static void touch(AppComponent app, String move) {
    // Cell.of takes the row, then the column, from each square's digit and letter: e2e4 gives rows
    // 1 and 3 in column 4.
    app.boardController.get().play(ChessPieceMove.of(
        Cell.of(move.charAt(1) - '1', move.charAt(0) - 'a'), Cell.of(move.charAt(3) - '1', move.charAt(2) - 'a')));
  }

  /** The game's live status: which side lost and whether the board takes input. */
  private static GameStatus status(GameComponents game) {
    return (GameStatus) game.gameStatus.current();
  }

  /** Saved moves are packed 3 bytes each. */
  private static int storedMoves(AppComponent app) {
    // For example, 12 decoded bytes count as 4 moves; integer division drops any remainder.
    return Base64Coder.decode(stored(app).encodedMoves).length / 3;
  }

  private static TwoPlayerBoardGameState stored(AppComponent app) {
    storage.GameStateStore store = app.game.get().gameStateStore;
    // The autosave entry is read through the game's own serializer, so the test sees what a launch
    // would resume.
    return (TwoPlayerBoardGameState) store.serializer.deserialize(store.storage.get("autosave"));
  }
}
