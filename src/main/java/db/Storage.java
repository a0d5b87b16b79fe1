package db;

/**
 * Storage that ActivityProviders kind 1 hands on unchanged; nothing in the app makes or reads one.
 */
public interface Storage extends app.storage.Storage {
}
