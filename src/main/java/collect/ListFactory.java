/*
 * Copies the used front of an array into an immutable Guava list.
 */
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/**
 * Immutable lists from arrays, through Guava.
 */
public final class ListFactory {

  /** An immutable list of the first n elements of the array. */
  public static <E> List<E> fromArray(Object[] elements, int n) {
    // An n larger than the array throws IndexOutOfBoundsException. A null among the first n
    // elements makes Guava's copy throw NullPointerException. The unchecked cast trusts the
    // caller's element type.
    return (List<E>) ImmutableList.copyOf(Arrays.asList(elements).subList(0, n));
  }
}
