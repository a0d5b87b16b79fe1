/*
 * Supplies a new GameNames entry holding the name "Chess" on each get(); a null module makes get()
 * throw NullPointerException first.
 */
package app.wiring;

import java.util.Objects;

import app.chess.search.GameNames;
import app.inject.Provider;

public final class ChessNameProvider implements Provider {
  public final ChessSkinModule module;

  public ChessNameProvider(ChessSkinModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new GameNames.Entry("Chess");
  }
}
