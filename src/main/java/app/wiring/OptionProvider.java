/*
 * Supplies a new MoveCounter.Counter built with false on each get(), after a null check on the
 * module.
 */
package app.wiring;

import java.util.Objects;

import app.inject.Provider;
import app.ui.MoveCounter;

public final class OptionProvider implements Provider {
  public final ChessSkinModule module;

  public OptionProvider(ChessSkinModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new MoveCounter.Counter(false);
  }
}
