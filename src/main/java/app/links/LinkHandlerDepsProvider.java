/*
 * Assembles a LinkHandlerDeps from twelve separate providers, one per dependency, so the handler's
 * collaborators are resolved only when get is called. Each get builds a new LinkHandlerDeps and
 * calls every provider once. Whether the values themselves are shared depends on those providers.
 */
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
import app.sync.GameSharer;
import app.sync.SyncNotifier;

import java.util.concurrent.Executor;

public final class LinkHandlerDepsProvider implements Provider {
  public final Provider<LoggerFactory> loggerFactory;
  public final Provider<ListSource<ScreenContext>> analytics;
  public final Provider<EventSource<Message>> userStates;
  public final Provider<EventSource<BaseGameEvent>> eventSink;
  public final Provider<Executor> executor;
  public final Provider<GameParamCodec> codec;
  public final Provider<PurchaseManager> purchaseManager;
  public final Provider<Rewards> rewards;
  public final Provider<GameSharer> sharer;
  public final Provider<UriOpener> uriOpener;
  public final Provider<Audio> sync;
  public final Provider<SyncNotifier> notifier;

  /**
   * The parameters follow the same order as the LinkHandlerDeps constructor, which get relies on.
   */
  public LinkHandlerDepsProvider(Provider<LoggerFactory> loggerFactory, Provider<ListSource<ScreenContext>> analytics, Provider<EventSource<Message>> userStates, Provider<EventSource<BaseGameEvent>> eventSink, Provider<Executor> executor, Provider<GameParamCodec> codec, Provider<PurchaseManager> purchaseManager, Provider<Rewards> rewards, Provider<GameSharer> sharer, Provider<UriOpener> uriOpener, Provider<Audio> sync, Provider<SyncNotifier> notifier) {
    this.loggerFactory = loggerFactory;
    this.analytics = analytics;
    this.userStates = userStates;
    this.eventSink = eventSink;
    this.executor = executor;
    this.codec = codec;
    this.purchaseManager = purchaseManager;
    this.rewards = rewards;
    this.sharer = sharer;
    this.uriOpener = uriOpener;
    this.sync = sync;
    this.notifier = notifier;
  }

  @Override // app.inject.Provider
  public Object get() {
    // Arguments must stay in the order of the LinkHandlerDeps constructor; two of them share the
    // EventSource type and differ only in their type arguments.
    return new LinkHandler.LinkHandlerDeps(this.loggerFactory.get(), this.analytics.get(), this.userStates.get(), this.eventSink.get(), this.executor.get(), this.codec.get(), this.purchaseManager.get(), this.rewards.get(), this.sharer.get(), this.uriOpener.get(), this.sync.get(), this.notifier.get());
  }
}
