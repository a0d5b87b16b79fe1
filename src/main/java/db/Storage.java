package db;

/**
 * Storage that ActivityProviders kind 1 hands on unchanged; nothing in the repo makes or reads one.
 */
public interface Storage extends app.storage.Storage {
}
