/*
 * Holds an Activity and a logger tagged with this class; the logger is created once, from the
 * factory, in the constructor.
 */
package app.chess.search;

import android.app.Activity;

import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * Per-activity cache; it keeps the activity and its own logger.
 */
public class Cache {
  public final Activity activity;
  public final Logger log;

  public Cache(Activity activity, LoggerFactory loggerFactory) {
    this.activity = activity;
    this.log = loggerFactory.getLogger(Cache.class);
  }
}
