/*
 * Supplies a new background entry named "background_medieval" on each get(), after checking that
 * its ChessSkinModule is not null.
 */
package app.wiring;

import java.util.Objects;

import app.inject.Provider;
import app.ui.BackgroundSpec;

public final class BackgroundProvider implements Provider {
  public final ChessSkinModule module;

  public BackgroundProvider(ChessSkinModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new BackgroundSpec.Entry("background_medieval");
  }
}
