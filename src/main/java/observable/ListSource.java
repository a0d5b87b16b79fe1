/*
 * An observable single value: set stores a value and tells every observer, and observe adds an
 * observer and tells it the current value if there is one. get and current read the same field,
 * and register is observe.
 */
package observable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one current value and tells its observers each new value. An observer added while a value
 * is present is told that value at once. It also stands for {@code source.ListSource} and
 * {@code app.sources.ListSource}; {@code app.collections.ListSource}, {@code lists.ListSource} and
 * {@code sources.ListSource} extend it, and an instance of any of those three can be handed to
 * every ListSource caller.
 */
public class ListSource<T> implements source.ListSource<T>, app.sources.ListSource<T> {
    /**
     * Writing this field directly skips the observers; only set tells them.
     */
    public T value;
    // Copy-on-write, so an observer may add another observer while it is being told.
    private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();

    @Override
    public T current() {
        return value;
    }

    /** Same as {@link #current}. */
    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        for (Observer<? super T> observer : observers) {
            // An observer added during this loop is not in the snapshot being walked, but observe
            // has already told it the new value.
            observer.onChanged(value);
        }
    }

    public void observe(Observer<? super T> observer) {
        observers.add(observer);
        T current = value;
        // A null value is not replayed, so an observer added after set(null) hears nothing until
        // the next set.
        if (current != null) {
            observer.onChanged(current);
        }
    }

    /** Same as {@link #observe}. */
    public void register(Observer<? super T> observer) {
        observe(observer);
    }
}
