// Stand-in for the desugared-library copy of java.util.function.Function (the Android build's
// desugar_jdk_libs, not served by the registries here). Same members as the JDK interface.
package j$.util.function;

public interface Function<T, R> {
    R apply(T t);

    default <V> Function<V, R> compose(Function<? super V, ? extends T> before) {
        // A null before fails only when the function is applied, whereas the JDK checks it at
        // once.
        return v -> apply(before.apply(v));
    }

    default <V> Function<T, V> andThen(Function<? super R, ? extends V> after) {
        return t -> after.apply(apply(t));
    }
}
