package inject;

/**
 * A provider under this package's name; get comes from we.a_2.
 */
public interface Provider<T> extends we.a_2<T> {
}
