package inject;

/**
 * A provider under this package's name; get comes from javax.inject.Provider.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
