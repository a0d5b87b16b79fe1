/*
 * Holds one provider per NetworkParticipant dependency, so each is fetched only when a participant
 * is built, and offers a null check that reports which constructor argument was missing.
 */
package players;

import api.MatchListener;
import api.SnapshotHandler;
import app.game.SettingsHolder;
import logging.LoggerFactory;

/**
 * The sources a NetworkParticipant is made from (PlayerManager builds it from them).
 */
public final class ParticipantFactory {
  public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
  public final javax.inject.Provider<MatchClient> clientProvider;
  public final javax.inject.Provider<MatchListener> listenerProvider;
  public final javax.inject.Provider<SettingsHolder> settingsHolderProvider;
  public final javax.inject.Provider<SnapshotHandler> snapshotHandlerProvider;

  public ParticipantFactory(javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<MatchClient> clientProvider, javax.inject.Provider<MatchListener> listenerProvider,
      javax.inject.Provider<SettingsHolder> settingsHolderProvider,
      javax.inject.Provider<SnapshotHandler> snapshotHandlerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.clientProvider = clientProvider;
    this.listenerProvider = listenerProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.snapshotHandlerProvider = snapshotHandlerProvider;
  }

  /** Fails when an argument of the participant, numbered from 1, is null. */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    // checkNotNull(null, 3) throws with the message "Argument 3 of NetworkParticipant is null"; a
    // non-null reference is returned as it is, so the check can wrap an argument inline.
    if (reference == null) {
      throw new NullPointerException("Argument " + argumentIndex + " of NetworkParticipant is null");
    }
    return reference;
  }
}
