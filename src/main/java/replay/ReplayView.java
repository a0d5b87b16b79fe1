/*
 * Keeps the replay core mapper it is given, in a final field.
 */
package replay;

import mappers.ReplayCoreMapper;

/**
 * Shows the replay of a game, through its mapper. Only its constructor is called.
 */
public final class ReplayView {
  public final ReplayCoreMapper mapper;

  public ReplayView(ReplayCoreMapper mapper) {
    this.mapper = mapper;
  }
}
