package app.wiring;

import java.util.Objects;

import store.SettingsStore;

public final class SettingsProvider implements javax.inject.Provider {
  public final ChessSkinModule factory;

  public final javax.inject.Provider<SettingsStore.Defaults> provider;

  public SettingsProvider(ChessSkinModule factory,
      javax.inject.Provider<SettingsStore.Defaults> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public Object get() {
    SettingsStore.Defaults defaults = provider.get();
    // The factory is only null-checked, after the defaults are resolved.
    Objects.requireNonNull(factory);
    Objects.requireNonNull(defaults, "Cannot return null from a non-@Nullable @Provides method");
    return defaults;
  }
}
