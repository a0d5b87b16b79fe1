package store;

/** The remote settings store under the name SettingsProvider uses. */
public interface SettingsStore extends content.SettingsStore {

    /** The default settings that SettingsProvider hands on unchanged. */
    interface Defaults {
    }
}
