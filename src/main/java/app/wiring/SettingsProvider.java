/*
 * Passes through the settings-store defaults from its provider. It throws NullPointerException if
 * the module or the resolved defaults are null.
 */
package app.wiring;

import java.util.Objects;

import store.SettingsStore;

public final class SettingsProvider implements javax.inject.Provider {
  public final ChessSkinModule module;

  public final javax.inject.Provider<SettingsStore.Defaults> provider;

  public SettingsProvider(ChessSkinModule module,
      javax.inject.Provider<SettingsStore.Defaults> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    SettingsStore.Defaults defaults = provider.get();
    // The module is only null-checked, after the defaults are resolved.
    Objects.requireNonNull(module);
    // A null from the provider is turned into an immediate NullPointerException with this message
    // instead of being returned.
    Objects.requireNonNull(defaults, "Cannot return null from a non-@Nullable @Provides method");
    return defaults;
  }
}
