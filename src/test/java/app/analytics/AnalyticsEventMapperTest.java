/*
 * Checks how AnalyticsEventMapper turns game-finished, achievement and score-progress events into
 * AnalyticsLogger calls. Every logger call lands on a dynamic proxy, which records the method name
 * and arguments in one list; each test then compares that list's text. The level provider answers
 * beginner for scores below 20 and expert from 20 up, so only a score that crosses 20 shows a
 * level change.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import events.AchievementEvent;
import events.GameFinishedEvent;
import events.ScoreProgressEvent;
import player.Level;
import player.PlayerProvider;
import result.PlayerState;

public class AnalyticsEventMapperTest {
  private final List<String> calls = new ArrayList<>();
  /**
   * The proxy implements every AnalyticsLogger method by appending "name[args]" to calls and
   * returning null. This lets a test see the exact order and arguments of the mapper's calls, and
   * each test instance starts with an empty list.
   */
  private final AnalyticsLogger analytics = (AnalyticsLogger) Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class<?>[] {AnalyticsLogger.class}, (proxy, method, args) -> {
        calls.add(method.getName() + Arrays.toString(args));
        return null;
      });
  private final Level beginner = new Level("beginner");
  private final Level expert = new Level("expert");
  private final PlayerProvider twoLevels = score -> score < 20 ? beginner : expert;

  @Test
  public void aDrawAgainstTheComputerIsLoggedAsADraw() {
    // A one-player draw at EASY is logged as two simple events: first the result named from draw
    // and the difficulty, then the generic finish event.
    new AnalyticsEventMapper(analytics, twoLevels).onEvent(new GameFinishedEvent(
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_30),
        PlayerState.DRAW, null));
    assertEquals("[logSimpleEvent[game_events, draw_AI_EASY], logSimpleEvent[game_events, finish_a_game]]",
        calls.toString());
  }

  @Test
  public void anAchievementIsLoggedWithItsId() {
    new AnalyticsEventMapper(analytics, twoLevels).onEvent(new AchievementEvent("first_win"));
    assertEquals("[logEvent[game_events, achievement_unlocked, {achievement_id=first_win}]]",
        calls.toString());
  }

  @Test
  public void scoreProgressLogsAGainAndALevelChangeButNoZeroGain() {
    AnalyticsEventMapper mapper = new AnalyticsEventMapper(analytics, twoLevels);
    // Old and new scores are both 10, so the zero gain logs nothing at all.
    mapper.onEvent(new ScoreProgressEvent(10, 10));
    assertEquals("[]", calls.toString());
    // Going from 10 to 20 logs the gain of 10 as a value; because 20 is no longer below 20, it
    // also logs the change from beginner to expert as level_up.
    mapper.onEvent(new ScoreProgressEvent(10, 20));
    assertEquals("[logEventWithValue[game_events, make_score_progress, 10],"
        + " logEvent[game_events, level_up, {level=expert}]]", calls.toString());
  }
}
