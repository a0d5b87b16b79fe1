/*
 * Static holder for a builder that collects elements in order and yields an immutable Guava set.
 */
package collections;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Immutable sets, built through Guava's ImmutableSet.Builder: the elements keep the order they
 * were added in, and a null element is refused.
 */
public final class ImmutableSets {
    /**
     * Private, so the class is never instantiated.
     */
    private ImmutableSets() {
    }

    public static final class Builder<E> {
        private final ImmutableSet.Builder<E> elements = ImmutableSet.builder();

        public void add(E element) {
            // Adding an element that is already present keeps its first position and does nothing
            // else.
            elements.add(element);
        }

        public Set<E> build() {
            return elements.build();
        }
    }
}
