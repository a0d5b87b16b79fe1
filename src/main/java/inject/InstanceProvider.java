package inject;

/**
 * The board's providers; they are also Providers, as board.BoardFactoryProvider takes the
 * bundles built by TileBoardDependenciesProvider and SquareBoardDependenciesProvider.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
