package app.chess.search;

/** The game services of the platforms that have none of their own. Only its type is named. */
public final class Fallback {
}
