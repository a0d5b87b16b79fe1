package app.inject;

/**
 * A provider under this package's name; get comes from javax.inject.Provider, so it can be handed to any caller
 * that takes a javax.inject.Provider.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
