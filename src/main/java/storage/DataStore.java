/*
 * Wraps libGDX Preferences so that each write is flushed at once. Byte arrays are stored
 * Base64-encoded because preferences keep text, and get decodes them back.
 */
package storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;

/**
 * Keys and byte values kept in preferences (bytes as Base64 text), and keys that are only marked,
 * such as a game that has been judged.
 */
public class DataStore {
  public final Preferences preferences;

  public DataStore(Preferences preferences) {
    this.preferences = preferences;
  }

  public boolean has(String key) {
    return preferences.contains(key);
  }

  public void mark(String key) {
    preferences.putBoolean(key, true);
    preferences.flush();
  }

  public void put(String key, byte[] value) {
    preferences.putString(key, new String(Base64Coder.encode(value)));
    preferences.flush();
  }

  public void remove(String key) {
    preferences.remove(key);
    preferences.flush();
  }

  /** Null when nothing is stored under the key. */
  public byte[] get(String key) {
    // has is checked first, so a missing key yields null instead of a decoded default string.
    return has(key) ? Base64Coder.decode(preferences.getString(key)) : null;
  }
}
