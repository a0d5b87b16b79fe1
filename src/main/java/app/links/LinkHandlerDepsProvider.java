package app.links;

import com.badlogic.gdx.pay.PurchaseManager;

import app.audio.Audio;
import app.context.ScreenContext;
import app.events.BaseGameEvent;
import app.events.EventSource;
import app.events.Message;
import app.inject.Provider;
import app.logging.LoggerFactory;
import app.navigation.Rewards;
import app.sources.ListSource;
import app.sync.SearchGate;
import app.sync.SyncNotifier;

import java.util.concurrent.Executor;

/**
 * Builds LinkHandlerDeps from twelve providers and caches nothing: each get() calls every provider
 * once.
 */
public final class LinkHandlerDepsProvider implements Provider {
  public final Provider<LoggerFactory> loggerFactory;
  public final Provider<ListSource<ScreenContext>> analytics;
  public final Provider<EventSource<Message>> userStates;
  public final Provider<EventSource<BaseGameEvent>> eventSink;
  public final Provider<Executor> executor;
  public final Provider<GameParamCodec> codec;
  public final Provider<PurchaseManager> purchaseManager;
  public final Provider<Rewards> rewards;
  public final Provider<SearchGate> gate;
  public final Provider<UriOpener> uriOpener;
  public final Provider<Audio> sync;
  public final Provider<SyncNotifier> notifier;

  public LinkHandlerDepsProvider(Provider<LoggerFactory> provider, Provider<ListSource<ScreenContext>> provider2, Provider<EventSource<Message>> provider3, Provider<EventSource<BaseGameEvent>> provider4, Provider<Executor> provider5, Provider<GameParamCodec> provider6, Provider<PurchaseManager> provider7, Provider<Rewards> provider8, Provider<SearchGate> provider9, Provider<UriOpener> provider10, Provider<Audio> provider11, Provider<SyncNotifier> provider12) {
    this.loggerFactory = provider;
    this.analytics = provider2;
    this.userStates = provider3;
    this.eventSink = provider4;
    this.executor = provider5;
    this.codec = provider6;
    this.purchaseManager = provider7;
    this.rewards = provider8;
    this.gate = provider9;
    this.uriOpener = provider10;
    this.sync = provider11;
    this.notifier = provider12;
  }

  @Override // app.inject.Provider
  public Object get() {
    // Arguments follow the LinkHandlerDeps constructor order exactly. If any provider throws, no
    // deps object is built.
    return new LinkHandler.LinkHandlerDeps(this.loggerFactory.get(), this.analytics.get(), this.userStates.get(), this.eventSink.get(), this.executor.get(), this.codec.get(), this.purchaseManager.get(), this.rewards.get(), this.gate.get(), this.uriOpener.get(), this.sync.get(), this.notifier.get());
  }
}
