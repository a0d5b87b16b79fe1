/*
 * Holds a settings holder and a clock as final references from the constructor. S only types the
 * state; no state value is kept in this class.
 */
package app.game;

import app.clock.Clock;

/**
 * Store of a game state of type S, kept with the holder of the current game settings and the
 * clock that times it (ServiceFactory id 2). It is not storage.GameStateStore, the autosave store
 * that TurnController writes through.
 */
public class GameStateStore<S> {
  public final SettingsHolder settingsHolder;
  public final Clock clock;

  public GameStateStore(SettingsHolder settingsHolder, Clock clock) {
    this.settingsHolder = settingsHolder;
    this.clock = clock;
  }
}
