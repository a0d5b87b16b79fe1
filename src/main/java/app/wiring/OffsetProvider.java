/*
 * Supplies a new BoardView.BoardSize of 0.0 by 0.0 on each get(), throwing NullPointerException
 * when the module is null.
 */
package app.wiring;

import java.util.Objects;

import app.inject.Provider;
import board.BoardView;

public final class OffsetProvider implements Provider {
  public final ChessSkinModule module;

  public OffsetProvider(ChessSkinModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new BoardView.BoardSize(0.0F, 0.0F);
  }
}
