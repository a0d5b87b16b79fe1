/*
 * Stores a replay factory and a kind number; no method here acts on them, so both are read through
 * the public fields.
 */
package mappers;

import moves.ReplayFactories;

/**
 * A function object whose kind picks what it does; kind 9 wraps a replay factory for
 * ReplayController. Only its constructor is called.
 */
public final class ReplayFactoryMapper {
  public final ReplayFactories.ReplayFactory factory;
  public final int kind;

  public ReplayFactoryMapper(ReplayFactories.ReplayFactory factory, int kind) {
    this.factory = factory;
    this.kind = kind;
  }
}
