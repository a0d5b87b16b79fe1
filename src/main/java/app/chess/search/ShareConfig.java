package app.chess.search;

/**
 * Share settings handed to ShareDispatcher, which keeps none of them.
 */
public class ShareConfig {
}
