package b7;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * An immutable set that rejects null elements and keeps the order given, backed by Guava's
 * ImmutableSet.
 */
public class i0_2<E> extends ForwardingSet<E> {
    private final ImmutableSet<E> elements;

    i0_2(ImmutableSet<E> elements) {
        this.elements = elements;
    }

    @Override
    protected Set<E> delegate() {
        return elements;
    }

    @SafeVarargs
    public static <E> i0_2<E> x(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        return new i0_2<>(ImmutableSet.of(e1, e2, e3, e4, e5, e6, others));
    }
}
