package app.wiring;

import java.util.Objects;

import chessboard.ChessBoardModel;
import rendering.BoardRenderer;

/**
 * Builds a new BoardRenderer.Options on every get(), with the flag always true.
 */
public final class ConfigProvider implements javax.inject.Provider {
  public final ChessSkinModule module;

  public final javax.inject.Provider<ChessBoardModel> provider;

  public ConfigProvider(ChessSkinModule module,
      javax.inject.Provider<ChessBoardModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The model is resolved before the module check and is passed on without a null check.
    ChessBoardModel model = provider.get();
    Objects.requireNonNull(module);
    return new BoardRenderer.Options(true, model);
  }
}
