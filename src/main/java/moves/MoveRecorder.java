/*
 * Pairs an observable list of moves with a logger tagged "MoveRecorder"; it registers nothing on
 * the list itself.
 */
package moves;

import logging.Logger;
import logging.LoggerFactory;
import observable.ListSource;

/**
 * Keeps the moves of a game in an observable list.
 */
public class MoveRecorder {
  public final Logger logger;
  public final ListSource moves;

  public MoveRecorder(LoggerFactory loggerFactory, ListSource moves) {
    this.logger = loggerFactory.getLogger(MoveRecorder.class);
    this.moves = moves;
  }
}
