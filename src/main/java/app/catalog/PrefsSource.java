package app.catalog;

/**
 * Where the preferences come from.
 */
public interface PrefsSource {
}
