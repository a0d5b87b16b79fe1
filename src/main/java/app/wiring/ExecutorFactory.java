/*
 * One provider class serving three bindings, chosen by the id given at construction: 0 yields ad
 * configuration, 1 a skin source over ChessSkinModule.skins, and any other id a new cached thread
 * pool. Each branch first casts source to the type it expects and null-checks it, so a wrong
 * source type throws ClassCastException.
 */
package app.wiring;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.context.AppContext;
import app.host.Host;
import app.inject.Provider;
import app.runtime.Context;
import app.state.AdConfig;
import app.ui.SkinSource;

public final class ExecutorFactory implements Provider {
  public final int id;
  public final Object source;

  public ExecutorFactory(Object source, int id) {
    this.id = id;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
    case 0: {
      Objects.requireNonNull((AppContext) source);
      // Returns a new AdConfig on each call, holding two fixed identifiers and the value 4.
      return new AdConfig("ca-app-pub-0000000000000000/0000000001",
                                 "ca-app-pub-0000000000000000/0000000002", 4);
    }
    case 1: {
      Objects.requireNonNull((Host) source);
      return new SkinSource(ChessSkinModule.skins, "3");
    }
    default: {
      Objects.requireNonNull((Context) this.source);
      // Each get() in this branch creates a separate pool.
      ExecutorService service = Executors.newCachedThreadPool();
      Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      return service;
    }
    }
  }
}
