package app.functions;

/**
 * A function from one value to another, under the desugared library's Function type.
 */
public interface Mapper<T, R> extends j$.util.function.Function<T, R> {
}
