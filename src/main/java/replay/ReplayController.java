package replay;

import mappers.ReplayFactoryMapper;

/**
 * Controls the replay of a game, through its mapper. The first commit calls only its constructor.
 */
public final class ReplayController {
  public final ReplayFactoryMapper mapper;

  public ReplayController(ReplayFactoryMapper mapper) {
    this.mapper = mapper;
  }
}
