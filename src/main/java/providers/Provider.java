/*
 * Forwards every get to the wrapped source and caches nothing, so each call sees the source's
 * current value.
 */
package providers;

/**
 * Reads each value from its source when asked. AdTimer takes its time stamps through one.
 */
public class Provider<T> implements javax.inject.Provider<T> {
    public final javax.inject.Provider<? extends T> source;

    public Provider(javax.inject.Provider<? extends T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        return source.get();
    }
}
