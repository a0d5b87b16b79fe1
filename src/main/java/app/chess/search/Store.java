package app.chess.search;

/**
 * A store that ServiceProviders kind 2 hands on unchanged; nothing in the app makes or reads one.
 */
public interface Store {
}
