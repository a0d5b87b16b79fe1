/*
 * Holds one shared empty keyword list and cannot be instantiated.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import app.model.Keyword;

/**
 * The keywords every app lists after its own; there are none, so the list is empty.
 */
public final class DefaultKeywords {
  /**
   * Immutable: adding to it throws UnsupportedOperationException.
   */
  public static final List<Keyword> entries = Collections.emptyList();

  private DefaultKeywords() {
  }
}
