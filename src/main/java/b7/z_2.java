package b7;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;

/**
 * An immutable list that rejects null elements, backed by Guava's ImmutableList. The static
 * methods build one from the given elements, in order.
 */
public class z_2<E> extends ForwardingList<E> {

    /** Spliterator characteristics of an immutable list. */
    public static final int n =
            Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED | Spliterator.SIZED;

    private final ImmutableList<E> elements;

    z_2(ImmutableList<E> elements) {
        this.elements = elements;
    }

    @Override
    protected List<E> delegate() {
        return elements;
    }

    /** Same as iterator(). */
    public Iterator<E> k_4() {
        return elements.iterator();
    }

    public static <E> z_2<E> y(E e1, E e2, E e3) {
        return new z_2<>(ImmutableList.of(e1, e2, e3));
    }

    public static <E> z_2<E> z(E e1, E e2, E e3, E e4, E e5, E e6) {
        return new z_2<>(ImmutableList.of(e1, e2, e3, e4, e5, e6));
    }

    public static <E> z_2<E> s(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8) {
        return new z_2<>(ImmutableList.of(e1, e2, e3, e4, e5, e6, e7, e8));
    }

    public static <E> z_2<E> A(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10,
            E e11) {
        return new z_2<>(ImmutableList.of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11));
    }

    @SafeVarargs
    public static <E> z_2<E> B(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10,
            E e11, E e12, E... others) {
        return new z_2<>(
                ImmutableList.of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, others));
    }
}
