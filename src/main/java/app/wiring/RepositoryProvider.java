/*
 * Builds a new BoardFactory from the module and the BoardSource resolved from its delegate on each
 * get().
 */
package app.wiring;

import java.util.Objects;

import app.boards.BoardSource;
import app.inject.Provider;

public final class RepositoryProvider implements Provider {
  public final ChessSkinModule module;
  public final Provider<BoardSource> provider;

  public RepositoryProvider(ChessSkinModule module, Provider<BoardSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ChessSkinModule module = this.module;
    // The source is resolved before the module null check, so the delegate runs even when module
    // is null.
    BoardSource source = this.provider.get();
    Objects.requireNonNull(module);
    BoardFactory factory = new BoardFactory(module, source);
    return factory;
  }
}
