package replay;

import mappers.Mapper2;

/**
 * Shows the replay of a game, through its mapper. The first commit calls only its constructor.
 */
public final class ReplayView {
  public final Mapper2 mapper;

  public ReplayView(Mapper2 mapper) {
    this.mapper = mapper;
  }
}
