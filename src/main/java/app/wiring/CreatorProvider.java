/*
 * Engine factory that builds a new MicromaxEngine on every create() call, taking its LoggerFactory
 * from the provider held by the wrapped MicromaxEngineFactory.
 */
package app.wiring;

import java.util.Objects;

import app.codec.AbstractEngine;
import app.codec.MicromaxEngine;
import app.codec.MicromaxEngineFactory;
import app.logging.LoggerFactory;

public final class CreatorProvider implements AbstractEngine.EngineFactory {
  public final MicromaxEngineFactory module;

  public CreatorProvider(MicromaxEngineFactory module) {
    this.module = module;
  }

  @Override
  public final AbstractEngine create() {
    MicromaxEngineFactory module = this.module;
    // The module is copied to a local and null-checked before any engine work, so a missing
    // factory fails with NullPointerException.
    Objects.requireNonNull(module);
    // Reading the static field makes sure MicromaxEngine is initialized first.
    Object board = MicromaxEngine.board;

    // The logger factory is fetched fresh on each call and passed with the argument 1 to
    // checkNotNull before the engine is constructed.
    LoggerFactory loggers = module.provider.get();
    MicromaxEngineFactory.checkNotNull(loggers, 1);
    MicromaxEngine engine = new MicromaxEngine(loggers);
    return engine;
  }
}
