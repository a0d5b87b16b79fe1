/*
 * A two-level holder: the context wraps a session and the session wraps the logger, so the logger
 * is reached as session.log.
 */
package app.saves;

import app.logging.Logger;

/**
 * What loading a saved game runs in: the session whose logger reports the load.
 */
public class LoadContext {
  public final Session session;

  public LoadContext(Session session) {
    this.session = session;
  }

  /**
   * The loading session; it only carries the logger.
   */
  public static class Session {
    public final Logger log;

    public Session(Logger log) {
      this.log = log;
    }
  }
}
