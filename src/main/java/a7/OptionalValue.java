package a7;

import com.google.common.base.Optional;

/**
 * Guava's Optional under the short member names its callers use: a() is get, b() is isPresent.
 */
public final class OptionalValue<T> {
    private final Optional<T> value;

    private OptionalValue(Optional<T> value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(Optional.of(value));
    }

    public T a() {
        return value.get();
    }

    public boolean b() {
        return value.isPresent();
    }
}
