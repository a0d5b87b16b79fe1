/*
 * Supplies a new GameSession.Options built with true on each get(), failing fast with
 * NullPointerException on a null module.
 */
package app.wiring;

import java.util.Objects;

import app.game.GameSession;
import app.inject.Provider;

public final class ModeProvider implements Provider {
  public final ChessSkinModule module;

  public ModeProvider(ChessSkinModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new GameSession.Options(true);
  }
}
