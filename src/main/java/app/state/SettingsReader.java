/*
 * Read-only access to boolean and long settings, with a fallback value for each key.
 */
package app.state;

public interface SettingsReader {
  boolean getBoolean(String key, boolean defaultValue);

  long getLong(String key, long defaultValue);
}
