/*
 * Hands a remote player's turn to the match client. startTurn logs the saved game's id and the
 * player's name, then sends the current snapshot together with the listener that receives the
 * server's reply.
 */
package players;

import com.rensalix.serializable.side.GameSide;

import api.MatchListener;
import api.SnapshotHandler;
import app.game.MoveSupplier;
import app.game.SettingsHolder;
import gameboard.Board;
import logging.Logger;
import logging.LoggerFactory;

/**
 * A remote player of an online match. When its turn starts, the game as it now stands is sent to
 * the game server; the remote player's move comes back from the server as a new turn of the
 * match, to the listener.
 */
public class NetworkParticipant implements Participant {
  public final Logger logger;
  public final MatchClient client;
  public final MatchListener listener;
  public final SettingsHolder settingsHolder;
  public final SnapshotHandler snapshotHandler;
  public final GameSide side;
  public final String name;

  public NetworkParticipant(LoggerFactory loggerFactory, MatchClient client, MatchListener listener,
      SettingsHolder settingsHolder, SnapshotHandler snapshotHandler, GameSide side, String name) {
    // Each participant makes its own logger, tagged with this class.
    this.logger = loggerFactory.getLogger(NetworkParticipant.class);
    this.client = client;
    this.listener = listener;
    this.settingsHolder = settingsHolder;
    this.snapshotHandler = snapshotHandler;
    this.side = side;
    this.name = name;
  }

  @Override
  public void startTurn(long stamp, Board<?, ?, ?, ?> board, MoveSupplier<?> moves) {
    // The log line reads the saved game's id from the settings state, so that state must hold a
    // saved game by the time the turn starts.
    logger.info("Sending match %s, %s to move", settingsHolder.getState().savedGame.id, name);
    client.takeTurn(snapshotHandler.getSnapshot(), listener);
  }

  /** The match lives on at the server; nothing here waits for it. */
  @Override
  public void cancel() {
  }
}
