package lists;

/**
 * An {@link observable.ListSource} under this name (through {@link app.collections.ListSource}).
 */
public class ListSource<T> extends app.collections.ListSource<T> {
}
