/*
 * Pairs two outcomes in one list; Guava's ImmutableList.of throws NullPointerException if either
 * one is null.
 */
package util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class OutcomeFactory {

    /** The two sides' outcomes as an immutable list, first side first. */
    public static <T> List<T> of(T first, T second) {
        return ImmutableList.of(first, second);
    }
}
