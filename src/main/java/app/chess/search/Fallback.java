package app.chess.search;

/** The game services of the platforms that have none of their own. Only its type is named so far. */
public final class Fallback {
}
