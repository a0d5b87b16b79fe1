/*
 * An immutable pair of a search term and its id string.
 */
package app.model;

/**
 * A search term with its id.
 */
public final class Keyword {
  public final String term;
  public final String id;

  public Keyword(String term, String id) {
    this.term = term;
    this.id = id;
  }
}
