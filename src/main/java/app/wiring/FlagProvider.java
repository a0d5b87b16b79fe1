/*
 * Supplies a new LayoutCalc.Flag set to false on each get(), throwing NullPointerException when
 * the module is null.
 */
package app.wiring;

import java.util.Objects;

import app.inject.Provider;
import app.screen.LayoutCalc;

public final class FlagProvider implements Provider {
  public final ChessSkinModule module;

  public FlagProvider(ChessSkinModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new LayoutCalc.Flag(false);
  }
}
