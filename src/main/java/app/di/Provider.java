package app.di;

/**
 * A provider under this package's name; get comes from we.a_2, so it can be handed to any caller
 * that takes a we.a_2, ScopedProvider included.
 */
public interface Provider<T> extends we.a_2<T> {
}
