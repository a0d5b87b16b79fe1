/*
 * Static list helpers; the private constructor prevents instances.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Small list helpers.
 */
public final class ListUtils {
  private ListUtils() {
  }

  /** A fixed-size list of the given items, in their order. */
  @SafeVarargs
  public static <T> List<T> of(T... items) {
    // Array-backed: set writes through to the items array, while add and remove throw
    // UnsupportedOperationException.
    return Arrays.asList(items);
  }
}
