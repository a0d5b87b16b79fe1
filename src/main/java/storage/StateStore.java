/*
 * Adds nothing to GameStateStore; its constructor passes the logger factory, data store and
 * serializer straight to the parent.
 */
package storage;

import logging.LoggerFactory;
import serial.StateSerializer;

/**
 * The game store under the name GameContext holds it as.
 */
public class StateStore<S> extends GameStateStore<S> {
  public StateStore(LoggerFactory loggerFactory, DataStore storage, StateSerializer<S> serializer) {
    super(loggerFactory, storage, serializer);
  }
}
