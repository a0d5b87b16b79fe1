/*
 * Reads boolean and long settings from a remote config store. It falls back to the caller's
 * default whenever the store is missing, the key is absent or the lookup throws. The constructor
 * tries once to obtain the store and starts a refresh, and every read then goes through fetch with
 * a mapper suited to the value type.
 */
package app.state;

import app.callbacks.ConfigChange;
import app.functions.Mapper;
import app.handlers.RefreshFailureLogger;
import app.logging.FormattingLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.lookup.Lookup;
import app.platform.RemoteConfig;
import app.remote.Config;
import app.remote.Entry;
import app.remote.Store;
import app.remote.StoreFactory;
import app.tasks.Tasks;

public class SettingsStore implements SettingsReader, content.SettingsStore {
  public final Logger log;
  public final Store store;

  public SettingsStore(LoggerFactory loggerFactory) {
    this.log = loggerFactory.getLogger(SettingsStore.class);
    Store created;
    try {
      RemoteConfig instance = RemoteConfig.getInstance();
      instance.init();
      // Any RuntimeException while getting or initialising RemoteConfig leaves store null; fetch
      // then hits a NullPointerException on every call and returns the default.
      created = ((StoreFactory) instance.container.get(StoreFactory.class)).create();
    } catch (RuntimeException unused) {
      created = null;
    }
    this.store = created;
    Store remoteStore = this.store;
    if (remoteStore != null) {
      try {
        Config config = new Config(new Config.Builder(), null);
        Tasks.call(remoteStore.changes, new ConfigChange(remoteStore, config, 1));
        // A failed refresh is reported through RefreshFailureLogger rather than thrown.
        remoteStore.refresh(43200).addOnFailureListener(new RefreshFailureLogger(this, 1));
      } catch (RuntimeException e) {
        e.getMessage();
      }
    }
  }

  public final <T> T fetch(String key, T defaultValue, Mapper<Entry, T> mapper) {
    try {
      Entry entry = this.store.get(key);
      // A status of 0 returns the default without calling the mapper.
      if (((Lookup) entry).status == 0) {
        ((FormattingLogger) this.log).info("Fetching " + key + ", not found, return default value = " + defaultValue, new Object[0]);
        return defaultValue;
      }
      T value = mapper.apply(entry);
      ((FormattingLogger) this.log).info("Fetching " + key + ", found, return value = " + value, new Object[0]);
      return value;
    } catch (RuntimeException unused) {
      ((FormattingLogger) this.log).info("Fetching " + key + ", error, return default value = " + defaultValue, new Object[0]);
      // For example, with a null store, getLong(key, 5) logs an error line and returns 5.
      return defaultValue;
    }
  }

  @Override // app.state.SettingsReader
  public boolean getBoolean(String key, boolean defaultValue) {
    // BoardValueMapper.PRIMARY reads the entry with asBoolean.
    return ((Boolean) fetch(key, Boolean.valueOf(defaultValue), BoardValueMapper.PRIMARY)).booleanValue();
  }

  @Override // app.state.SettingsReader
  public long getLong(String key, long defaultValue) {
    return ((Long) fetch(key, Long.valueOf(defaultValue), BoardKeyMapper.PRIMARY)).longValue();
  }
}
