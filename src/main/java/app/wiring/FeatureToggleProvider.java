/*
 * Returns an always-enabled Feature.Toggle on every call. The constructor accepts a null module,
 * and get() then fails with a NullPointerException.
 */
package app.wiring;

import java.util.Objects;

import features.Feature;

/**
 * Each get() returns a new Feature.Toggle that is always enabled; the module is only
 * null-checked.
 */
public final class FeatureToggleProvider implements javax.inject.Provider {
  public final ChessSkinModule module;

  public FeatureToggleProvider(ChessSkinModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new Feature.Toggle(true);
  }
}
