/*
 * Immutable wrapper around one value of any type; null may be held.
 */
package holder;

/**
 * Holds one value.
 */
public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
