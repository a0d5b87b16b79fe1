package providers;

/**
 * Reads each value from its source when asked. AdTimer takes its time stamps through one.
 */
public class Provider<T> implements we.a_2<T> {
    public final we.a_2<? extends T> source;

    public Provider(we.a_2<? extends T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        return source.get();
    }
}
