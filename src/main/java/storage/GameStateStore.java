/*
 * Holds the three parts a game store needs: a logger, the byte store and the serializer for S. All
 * three are final and set in the constructor.
 */
package storage;

import logging.Logger;
import logging.LoggerFactory;
import serial.StateSerializer;

/**
 * Where games of type S are stored by key (the current game under "autosave"), through the
 * serializer.
 */
public class GameStateStore<S> {
  public final Logger logger;
  public final DataStore storage;
  public final StateSerializer<S> serializer;

  public GameStateStore(LoggerFactory loggerFactory, DataStore storage,
      StateSerializer<S> serializer) {
    // The logger is named after GameStateStore, so StateStore instances log under this name too.
    this.logger = loggerFactory.getLogger(GameStateStore.class);
    this.storage = storage;
    this.serializer = serializer;
  }
}
