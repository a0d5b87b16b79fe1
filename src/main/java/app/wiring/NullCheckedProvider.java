/*
 * Passes through the Scores.Entry from its delegate provider and rejects null.
 */
package app.wiring;

import java.util.Objects;

import app.inject.Provider;
import app.ui.Scores;

public final class NullCheckedProvider implements Provider {
  public final ChessSkinModule module;
  public final Provider<Scores.Entry> provider;

  public NullCheckedProvider(ChessSkinModule module, Provider<Scores.Entry> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ChessSkinModule module = this.module;
    // The delegate is resolved before the module check, so its get() runs even when module is
    // null; a null entry then fails with the fixed message.
    Scores.Entry entry = this.provider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(entry, "Cannot return null from a non-@Nullable @Provides method");
    return entry;
  }
}
