package app.chess.search;

/** The game services of the third store. Only its type is named. */
public final class AnalyticsStore {
}
