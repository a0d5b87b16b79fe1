/*
 * Immutable wrapper fixing one value at construction; it cannot be replaced.
 */
package lifecycle;

/**
 * Holds one value; ActivityServiceProvider kind 1 wraps the state restorer in it.
 */
public class Holder<T> {
    public final T value;

    public Holder(T value) {
        this.value = value;
    }
}
