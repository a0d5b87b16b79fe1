package app.collections;

/**
 * An {@link observable.ListSource} under this name; lists.ListSource and sources.ListSource extend
 * it, so an instance of any of the three passes to every ListSource caller.
 */
public class ListSource<T> extends observable.ListSource<T> {
}
