/*
 * Supplies the app's search keywords as one list per call.
 */
package app.chess.search;

import java.util.List;

import app.model.Keyword;

/**
 * The terms under which the app can be found in a search.
 */
public interface KeywordProvider {
  List<Keyword> getKeywords();
}
