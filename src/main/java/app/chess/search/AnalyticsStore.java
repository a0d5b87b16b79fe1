package app.chess.search;

/** The game services of the third store. Only its type is named so far. */
public final class AnalyticsStore {
}
