/*
 * Stores a ReplayCore and a kind number together; beyond keeping both fields it performs nothing
 * itself.
 */
package mappers;

import replay.ReplayCore;

/**
 * A function object whose kind picks what it does; kind 5 wraps a ReplayCore for ReplayView.
 * Only its constructor is called.
 */
public final class ReplayCoreMapper {
  public final ReplayCore core;
  public final int kind;

  public ReplayCoreMapper(ReplayCore core, int kind) {
    this.core = core;
    this.kind = kind;
  }
}
