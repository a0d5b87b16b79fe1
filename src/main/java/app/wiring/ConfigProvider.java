package app.wiring;

import java.util.Objects;

import chessboard.ChessBoardModel;
import rendering.BoardRenderer;

/**
 * Builds a new BoardRenderer.Options on every get(), with the flag always true.
 */
public final class ConfigProvider implements javax.inject.Provider {
  public final ChessSkinModule factory;

  public final javax.inject.Provider<ChessBoardModel> provider;

  public ConfigProvider(ChessSkinModule factory,
      javax.inject.Provider<ChessBoardModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The model is resolved before the factory check and is passed on without a null check.
    ChessBoardModel model = provider.get();
    Objects.requireNonNull(factory);
    return new BoardRenderer.Options(true, model);
  }
}
