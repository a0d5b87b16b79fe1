package app.wiring;

import java.util.Objects;

import chessboard.ChessBoardModel;
import rendering.BoardRenderer;

/**
 * Builds a new BoardRenderer.Options on every get(), with the flag always true.
 */
public final class ConfigProvider implements we.a_2 {
  public final ChessSkinModule factory;

  public final we.a_2<ChessBoardModel> provider;

  public ConfigProvider(ChessSkinModule factory,
      we.a_2<ChessBoardModel> provider) {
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
