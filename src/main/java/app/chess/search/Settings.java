package app.chess.search;

/**
 * Settings that ActivityProviders kind 0 hands on unchanged; nothing in the app makes or reads
 * one.
 */
public interface Settings {
}
