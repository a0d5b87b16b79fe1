/*
 * Runs the game clock's tick, DispatchRunnable kind 7, by hand over a TimerState. Lambdas stand in
 * for the side to move and for whether the clock should count. Each step is then checked against
 * the seconds left, the time-up callback and the counting callback. The second test checks the
 * clock the app wires up, driven by its own ticker on the main looper.
 */
package app.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rensalix.AndroidLauncher;

import com.rensalix.serializable.side.GameSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.bridge.DispatchRunnable;
import app.game.PlayerClock;
import app.wiring.AppComponent;

/** DispatchRunnable kind 7, the game clock's tick, and the clock as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class GameClockTest {
  @Test
  public void theSideToMoveLosesASecondATickAndItsTimeUpFiresOnce() {
    GameSide[] toMove = {GameSide.SECOND};
    boolean[] ticking = {true};
    int[] timeUp = {0};
    int[] counted = {0};
    // The first callback counts time-ups and the second counts ticks that were counted.
    PlayerClock clock = new PlayerClock(() -> timeUp[0]++, () -> counted[0]++);
    // The first side gets 2 seconds and the second side has no limit.
    TimeLimits limits = new TimeLimits(2, TimeLimits.NO_LIMIT);
    // The same PlayerClock sits in both clock places, so its callbacks count for either side.
    TimerState state = new TimerState(() -> toMove[0], () -> ticking[0], limits, clock, clock);
    state.running = true;
    Runnable tick = new DispatchRunnable(state, 7);

    // The second side is to move and has no limit, so a tick leaves it at NO_LIMIT.
    tick.run();
    assertEquals(TimeLimits.NO_LIMIT, limits.secondsLeftForSide(GameSide.SECOND));
    toMove[0] = GameSide.FIRST;
    ticking[0] = false;
    // With the ticking flag off, the side to move keeps its 2 seconds.
    tick.run();
    assertEquals(2, limits.secondsLeftForSide(GameSide.FIRST));
    ticking[0] = true;
    tick.run();
    assertEquals(1, limits.secondsLeftForSide(GameSide.FIRST));
    assertEquals(0, timeUp[0]);
    // Going from 1 to 0 fires time-up once and switches the state off.
    tick.run();
    assertEquals(0, limits.secondsLeftForSide(GameSide.FIRST));
    assertEquals(1, timeUp[0]);
    assertFalse(state.running);
    // Once the state is stopped, further ticks fire no second time-up.
    tick.run();
    assertEquals(1, timeUp[0]);
    // Five ticks ran and the counting callback saw three of them.
    assertEquals(3, counted[0]);
  }

  @Test
  public void withThisBuildsClockSettingTheGamesClockCountsNothing() {
    AppComponent app = (AppComponent) Robolectric.buildActivity(AndroidLauncher.class).setup()
        .get().launcherState.component;
    TimerState state = app.gameClock.get();
    // The app's clock state shares its white clock with the game's match controller.
    assertSame(state.white, app.game.get().matchController);
    // Three seconds of looper time pass without the state being switched on or counting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertFalse(state.running);
    assertEquals(0, state.limits.secondsLeftForSide(GameSide.FIRST));
    assertEquals(0, state.limits.secondsLeftForSide(GameSide.SECOND));
    // The game's ticker reaches the state: switched on at 0 s, White's time is up within a second.
    state.running = true;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    assertFalse(state.running);
  }
}
