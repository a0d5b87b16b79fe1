/*
 * Holds a hint source with a logger tagged with this class's simple name, made from the shared
 * factory.
 */
package hints;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Move hints from a hint source.
 */
public class HintService {
  public final Logger logger;
  public final HintSource source;

  public HintService(LoggerFactory loggerFactory, HintSource source) {
    this.logger = loggerFactory.getLogger(HintService.class);
    this.source = source;
  }
}
