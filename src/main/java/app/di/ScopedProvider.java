/*
 * Wraps a provider so that its first result is computed once and then returned on every call,
 * using double-checked locking on the volatile value field. Once value differs from UNINITIALIZED,
 * calls skip the lock, and the wrapped provider is dropped after its single use.
 */
package app.di;

public final class ScopedProvider<T> implements javax.inject.Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public volatile javax.inject.Provider<T> provider;

    public ScopedProvider(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = value;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                // Reading value again inside the lock catches a result stored by another thread
                // while this one waited.
                local = value;
                if (local == UNINITIALIZED) {
                    // If the provider throws, the value stays unset and a later call asks it again.
                    local = provider.get();
                    // If provider.get() called get() on this instance in the same thread, the
                    // reentrant lock lets value already be set; resolveScoped then throws unless
                    // both calls returned the same object.
                    resolveScoped(value, local);
                    value = local;
                    // Don't hold onto provider after it's invoked.
                    provider = null;
                }
            }
        }
        return (T) local;
    }

    public static Object resolveScoped(Object currentValue, Object newValue) {
        boolean isValueInitialized = currentValue != UNINITIALIZED;
        if ((isValueInitialized) && (currentValue != newValue)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentValue
                            + " & "
                            + newValue
                            + ". "
                            + "This is likely due to a circular dependency.");
        }
        return newValue;
    }
}
