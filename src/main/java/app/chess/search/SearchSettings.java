package app.chess.search;

/**
 * Settings that StoreController holds; no member of it is used.
 */
public class SearchSettings {
}
