package app.boards;

/**
 * The board source under the name RepositoryProvider uses; see sources.BoardSource.
 */
public interface BoardSource extends sources.BoardSource {
}
