/*
 * Stores two raw providers as given and calls neither, so resolving them is left to whoever reads
 * the fields.
 */
package app.tracking;

import app.inject.Provider;

/**
 * Keeps two providers unresolved; each is asked for its value only when it is needed.
 */
public class BoardTracker {
  public final Provider first;
  public final Provider second;

  public BoardTracker(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }
}
