/*
 * getSnapshot builds the summary of the current online game for sending.
 */
package api;

import summary.GameSummary;

/**
 * The current online game as it is sent to the game server.
 */
public interface SnapshotHandler {
  GameSummary getSnapshot();
}
