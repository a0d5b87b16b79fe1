package storage;

/**
 * A store bound by the app's component; StoreBuilder and StoreFactory are its two forms.
 */
public interface Store {
}
