package players;

import api.MatchListener;
import api.SnapshotHandler;
import app.game.SettingsHolder;
import logging.LoggerFactory;

/**
 * The sources a NetworkParticipant is made from (PlayerManager builds it from them).
 */
public final class ParticipantFactory {
  public final we.a_2<LoggerFactory> loggerFactoryProvider;
  public final we.a_2<MatchClient> clientProvider;
  public final we.a_2<MatchListener> listenerProvider;
  public final we.a_2<SettingsHolder> settingsHolderProvider;
  public final we.a_2<SnapshotHandler> snapshotHandlerProvider;

  public ParticipantFactory(we.a_2<LoggerFactory> loggerFactoryProvider,
      we.a_2<MatchClient> clientProvider, we.a_2<MatchListener> listenerProvider,
      we.a_2<SettingsHolder> settingsHolderProvider,
      we.a_2<SnapshotHandler> snapshotHandlerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.clientProvider = clientProvider;
    this.listenerProvider = listenerProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.snapshotHandlerProvider = snapshotHandlerProvider;
  }

  /** Fails when an argument of the participant, numbered from 1, is null. */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("Argument " + argumentIndex + " of NetworkParticipant is null");
    }
    return reference;
  }
}
