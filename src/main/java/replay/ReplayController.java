/*
 * Keeps the replay factory mapper it is given, in a final field.
 */
package replay;

import mappers.ReplayFactoryMapper;

/**
 * Controls the replay of a game, through its mapper. Only its constructor is called.
 */
public final class ReplayController {
  public final ReplayFactoryMapper mapper;

  public ReplayController(ReplayFactoryMapper mapper) {
    this.mapper = mapper;
  }
}
