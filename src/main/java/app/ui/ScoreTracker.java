/*
 * Keeps the event bus and a Randomizer, a java.util.Random subtype, as given; it holds no score
 * itself.
 */
package app.ui;

import app.events.BaseGameEvent;
import app.events.EventSource;
import app.random.Randomizer;

/**
 * Keeps the game event bus and a random source for the score display.
 */
public class ScoreTracker {
  public final EventSource<BaseGameEvent> events;
  public final Randomizer randomizer;

  public ScoreTracker(EventSource<BaseGameEvent> events, Randomizer randomizer) {
    this.events = events;
    this.randomizer = randomizer;
  }
}
