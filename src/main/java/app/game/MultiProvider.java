/*
 * Builds one of three objects depending on kind: a GameContext, an EventMonitor, or an ads
 * listener that is registered with a list source before being returned. For kinds 0 and 1 the
 * module field must hold a provider, which is resolved for the last constructor argument. The
 * second constructor always sets kind 2 and stores a PurchaseContext, which the default branch
 * casts module to.
 */
package app.game;

import java.util.Objects;

import ads.AdsListener;
import config.AppConfig;
import events.EventSource;
import logging.LoggerFactory;
import monitor.EventMonitor;
import observable.ListSource;
import storage.StateStore;
import app.wiring.PurchaseContext;

public final class MultiProvider implements javax.inject.Provider {
  public final Object module;

  public final javax.inject.Provider source;

  public final javax.inject.Provider secondary;

  public final int kind;

  public MultiProvider(javax.inject.Provider source, javax.inject.Provider secondary,
      javax.inject.Provider module, int kind) {
    this.kind = kind;
    this.source = source;
    this.secondary = secondary;
    this.module  = module;
  }

  /**
   * Fixes the kind at 2, so get() always takes the listener-registration branch for objects made
   * this way.
   */
  public MultiProvider(PurchaseContext module, javax.inject.Provider source,
      javax.inject.Provider secondary) {
    this.kind = 2;
    this.module = module;
    this.source = source;
    this.secondary = secondary;
  }

  @Override
  public Object get() {
    switch(kind) {
      case 0:
      // Arguments are resolved in order: persistence manager first, then state store, then the
      // status provider from module.
      return (new GameContext<>(
      ((PersistenceManager) source.get()),
      ((StateStore) secondary.get()),
      ((StatusProvider) ((javax.inject.Provider) this.module).get())));
      case 1:
      return (new EventMonitor((LoggerFactory) source.get(),
      ((EventSource) secondary.get()),
      ((AppConfig) ((javax.inject.Provider) this.module).get())));
      default:
      PurchaseContext purchaseContext = (PurchaseContext) module;
      AdsListener listener = (AdsListener) source.get();
      ListSource listeners = (ListSource) secondary.get();
      Objects.requireNonNull(purchaseContext);
      // Registration happens before the listener's null check, so the listener is passed to
      // register even when it is null, and the exception is only thrown afterwards.
      listeners.register(listener);
      Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
      return listener;
    }
  }
}
