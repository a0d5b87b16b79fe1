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
public final class SessionProvider implements we.a_2 {
  public final we.a_2<LoggerFactory> logger;

  public final we.a_2<MoveHistory> boardSource;

  public final we.a_2<Region> optionsSource;

  public final we.a_2<DataStore> dataSource;

  public final we.a_2<SettingsHolder> settingsSource;

  public final we.a_2<GameSession.Options> flagsSource;

  public final we.a_2<EventSource<BaseGameEvent>> stateSource;

  public SessionProvider(we.a_2<LoggerFactory> logger,
      we.a_2<MoveHistory> boardSource, we.a_2<Region> optionsSource,
      we.a_2<DataStore> dataSource, we.a_2<SettingsHolder> settingsSource,
      we.a_2<GameSession.Options> flagsSource,
      we.a_2<EventSource<BaseGameEvent>> stateSource) {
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
