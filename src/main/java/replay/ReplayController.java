package replay;

import mappers.Mapper;

/**
 * Controls the replay of a game, through its mapper. The first commit calls only its constructor.
 */
public final class ReplayController {
  public final Mapper mapper;

  public ReplayController(Mapper mapper) {
    this.mapper = mapper;
  }
}
