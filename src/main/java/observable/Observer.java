/*
 * Implementations get the observed value as the single argument of onChanged.
 */
package observable;

/**
 * Told the value of a {@link ListSource} it observes.
 */
public interface Observer<T> {
    void onChanged(T value);
}
