/*
 * Wraps the MicromaxEngineFactory from its delegate in a new CreatorProvider on each get(), so
 * callers receive an engine factory rather than an engine.
 */
package app.wiring;

import java.util.Objects;

import app.codec.MicromaxEngineFactory;
import app.inject.Provider;

public final class SessionProvider implements Provider {
  public final ScopeModule module;
  public final Provider<MicromaxEngineFactory> provider;

  public SessionProvider(ScopeModule module, Provider<MicromaxEngineFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ScopeModule module = this.module;
    // The delegate runs before the ScopeModule null check, so a null module still triggers the
    // delegate's get().
    MicromaxEngineFactory factory = this.provider.get();
    Objects.requireNonNull(module);
    CreatorProvider creator = new CreatorProvider(factory);
    return creator;
  }
}
