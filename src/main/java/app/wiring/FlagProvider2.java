package app.wiring;

import java.util.Objects;

import features.Feature;

/**
 * Each get() returns a new Feature.Toggle that is always enabled; the factory is only
 * null-checked.
 */
public final class FlagProvider2 implements javax.inject.Provider {
  public final ChessSkinModule factory;

  public FlagProvider2(ChessSkinModule factory) {
    this.factory = factory;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(factory);
    return new Feature.Toggle(true);
  }
}
