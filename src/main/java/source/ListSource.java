/*
 * Exposes one read, current, for the value the source holds now.
 */
package source;

/**
 * Another name for {@link observable.ListSource}, which implements it.
 */
public interface ListSource<T> {
    T current();
}
