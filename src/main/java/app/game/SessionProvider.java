/*
 * Creates a GameSession from seven providers, one for each constructor argument of the session.
 * Each call to get() resolves all seven providers and builds a new GameSession, so two calls give
 * two session objects even when the providers return shared parts.
 */
package app.game;

import events.BaseGameEvent;
import events.EventSource;
import logging.LoggerFactory;
import model.Region;
import moves.MoveHistory;
import storage.DataStore;

public final class SessionProvider implements javax.inject.Provider {
  public final javax.inject.Provider<LoggerFactory> loggerFactory;

  public final javax.inject.Provider<MoveHistory> scoreStore;

  public final javax.inject.Provider<Region> difficultyPoints;

  public final javax.inject.Provider<DataStore> judgedKeys;

  public final javax.inject.Provider<SettingsHolder> settingsHolder;

  public final javax.inject.Provider<GameSession.Options> config;

  public final javax.inject.Provider<EventSource<BaseGameEvent>> eventSink;

  public SessionProvider(javax.inject.Provider<LoggerFactory> loggerFactory,
      javax.inject.Provider<MoveHistory> scoreStore, javax.inject.Provider<Region> difficultyPoints,
      javax.inject.Provider<DataStore> judgedKeys, javax.inject.Provider<SettingsHolder> settingsHolder,
      javax.inject.Provider<GameSession.Options> config,
      javax.inject.Provider<EventSource<BaseGameEvent>> eventSink) {
    this.loggerFactory = loggerFactory;
    this.scoreStore = scoreStore;
    this.difficultyPoints = difficultyPoints;
    this.judgedKeys = judgedKeys;
    this.settingsHolder = settingsHolder;
    this.config = config;
    this.eventSink = eventSink;
  }

  @Override
  public Object get() {
    // Providers are resolved in argument order, from the logger factory down to the event source;
    // an exception from any of them stops construction before the remaining ones are resolved.
    return new GameSession(
      loggerFactory.get(),
      scoreStore.get(),
      difficultyPoints.get(),
      judgedKeys.get(),
      settingsHolder.get(),
      config.get(),
      eventSink.get()
    );
  }
}
