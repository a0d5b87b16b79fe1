package app.game;

import events.BaseGameEvent;
import events.EventSource;
import logging.LoggerFactory;
import model.Region;
import moves.MoveHistory;
import storage.DataStore;

/**
 * Each get() builds a new GameSession.
 */
public final class SessionProvider implements javax.inject.Provider {
  public final javax.inject.Provider<LoggerFactory> logger;

  public final javax.inject.Provider<MoveHistory> boardSource;

  public final javax.inject.Provider<Region> optionsSource;

  public final javax.inject.Provider<DataStore> dataSource;

  public final javax.inject.Provider<SettingsHolder> settingsSource;

  public final javax.inject.Provider<GameSession.Options> flagsSource;

  public final javax.inject.Provider<EventSource<BaseGameEvent>> stateSource;

  public SessionProvider(javax.inject.Provider<LoggerFactory> logger,
      javax.inject.Provider<MoveHistory> boardSource, javax.inject.Provider<Region> optionsSource,
      javax.inject.Provider<DataStore> dataSource, javax.inject.Provider<SettingsHolder> settingsSource,
      javax.inject.Provider<GameSession.Options> flagsSource,
      javax.inject.Provider<EventSource<BaseGameEvent>> stateSource) {
    this.logger = logger;
    this.boardSource = boardSource;
    this.optionsSource = optionsSource;
    this.dataSource = dataSource;
    this.settingsSource = settingsSource;
    this.flagsSource = flagsSource;
    this.stateSource = stateSource;
  }

  @Override
  public Object get() {
    // All seven sources are resolved on every call, in argument order, so no session shares values
    // cached here.
    return new GameSession(
      logger.get(),
      boardSource.get(),
      optionsSource.get(),
      dataSource.get(),
      settingsSource.get(),
      flagsSource.get(),
      stateSource.get()
    );
  }
}
