package replay;

import mappers.ReplayCoreMapper;

/**
 * Shows the replay of a game, through its mapper. The first commit calls only its constructor.
 */
public final class ReplayView {
  public final ReplayCoreMapper mapper;

  public ReplayView(ReplayCoreMapper mapper) {
    this.mapper = mapper;
  }
}
