package content;

/**
 * The remote settings store under this package's name; app.state.SettingsStore implements it, so
 * the value FactoryProvider kind 1 makes serves SessionFactoryProvider kind 1.
 */
public interface SettingsStore {
}
