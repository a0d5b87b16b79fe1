/*
 * Polls a condition while real time and main-looper time both pass, for work the app does on its
 * own threads.
 */
package com.rensalix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for what the app does on its own threads while the main looper runs its frames. */
public final class Frames {
  /**
   * Only the static helper is used; no instance is made.
   */
  private Frames() {
  }

  /**
   * Asks done once a step (it may act: each step a game ends, say), at most 600 steps of 50 ms of
   * real time and 100 ms of the main looper, and fails unless it answered true.
   */
  public static void waitFor(BooleanSupplier done) {
    // Asked once before any wait, so a condition that is already true costs no time.
    boolean ok = done.getAsBoolean();
    for (int step = 0; step < 600 && !ok; step++) {
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      ok = done.getAsBoolean();
    }
    // After all 600 steps, about 30 s of real time and 60 s of looper time, a false answer fails
    // the test.
    assertTrue(ok);
  }
}
