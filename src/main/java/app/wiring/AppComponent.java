package app.wiring;

import android.app.Activity;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.pay.PurchaseManager;
import com.rensalix.chess.easy.R;

import java.util.Locale;
import java.util.concurrent.Executor;

import ads.AdConfig;
import ads.AdManager;
import ads.PurchaseState;
import app.activity.ActivityBinding;
import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsLoggerFactory;
import app.chess.search.ActivityStore;
import app.chess.search.ShareConfig;
import app.codec.FactoryProvider;
import app.di.ScopedProvider;
import app.input.InputHandler;
import app.links.LinkHandlerDepsProvider;
import app.links.LinkHandlerFactory;
import app.links.LinkHandlerFactoryProvider;
import app.links.NoOpUriOpenerProvider;
import app.logging.LoggerFactory;
import app.navigation.Rewards;
import app.purchase.PremiumProduct;
import app.state.SettingsStore;
import app.sync.SearchGate;
import app.sync.SyncNotifier;
import app.ui.AppAdapter;
import app.ui.SplashScreen;
import appcontext.AppContext;
import assets.AssetList;
import billing.Tier;
import binding.Binder;
import di.AppGraph;
import events.BaseGameEvent;
import events.EventRouter;
import events.EventSource;
import events.Message;
import game.ChessMoveSource;
import i18n.LocaleModule;
import language.LocaleSource;
import logging.LoggerConfig;
import modules.ModuleSource;
import modules.ModuleTarget;
import moves.EngineMoveSource;
import observable.ListSource;
import platform.Platform;
import pool.Pool;
import promo.NotificationPrompt;
import promo.PromoDialog;
import promo.PromoPolicy;
import providers.Cache;
import purchase.PurchaseHost;
import registry.Registry;
import resolver.Resolver;
import routing.Router;
import search.PromoSearch;
import settings.Settings;
import tracking.Tracker;

/**
 * The app's object graph for one activity. Each binding is a provider from the app's wiring
 * classes over the modules; a ScopedProvider makes one shared object of it. The modules that the
 * launcher does not pass are made here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent implements AppGraph {
  public final we.a_2<LoggerFactory> loggers;
  public final we.a_2<Activity> activity;
  public final we.a_2<PurchaseManager> purchaseManager;
  public final we.a_2<Platform> platform;
  public final we.a_2<ActivityStore> activityStore;
  public final we.a_2<AnalyticsLogger> analytics;
  public final we.a_2<ChessMoveSource> moveSource;
  public final we.a_2<PromoPolicy> promoPolicy;
  public final we.a_2<AdConfig> adConfigProvider;
  public final we.a_2<PurchaseState> purchaseState;
  public final we.a_2<PurchaseState> purchaseStateProvider;
  public final we.a_2<AdManager> adManager;
  public final we.a_2<AssetList> assetList;
  public final we.a_2<EventSource<Message>> messages;
  public final we.a_2<EventSource<BaseGameEvent>> gameEvents;
  public final we.a_2<Executor> executor;
  public final we.a_2<Locale> locale;
  public final we.a_2<PromoSearch> searchProvider;
  public final we.a_2<Tier> tier;
  public final we.a_2<PromoDialog.Host> promoHost;
  public final we.a_2<NotificationPrompt> notifications;
  public final we.a_2<SettingsStore> settingsProvider;
  public final we.a_2<ActivityBinding> activityHolderProvider;
  public final we.a_2<Tracker> tracker;
  public final we.a_2<LinkHandlerFactory> linkHandlerFactory;
  public final we.a_2<InputHandler> inputHandler;
  public final we.a_2<ApplicationAdapter> applicationAdapter;

  public AppComponent(PurchaseContext purchaseContext, Settings settings, AppContext appContext,
      ChessSkinModule chessSkinModule, AppModuleBase appModuleBase, ModuleTarget moduleTarget,
      ModuleSource moduleSource, Binder binder, Pool pool, EmptyModule emptyModule,
      ScopeModule scopeModule, Router router, Settings settings2, Settings settings3,
      Registry registry, Cache cache, Resolver resolver, Object unused) {
    GameType gameType = new GameType();
    loggers = new ScopedProvider<>(() -> new LoggerFactory(new LoggerConfig()));
    activity = new ActivityServiceProvider(purchaseContext, 0);
    purchaseManager = () -> purchaseContext.purchaseManager;
    platform = new ScopedProvider<>(new ValueProvider(appContext, 4));
    activityStore = new ScopedProvider<>(() -> new ActivityStore(activity.get()));
    analytics = new ScopedProvider<>(new FirebaseAnalyticsLoggerFactory(
        loggers::get, activity::get, activityStore::get));
    moveSource = new ScopedProvider<>(new EngineProviders(gameType, platform,
        moves.ChessMoveSource::new, EngineMoveSource::new, 0));
    promoPolicy = () -> new PromoPolicy(false);
    adConfigProvider = new ScopedProvider<>(new ExecutorFactory(appContext, 0));
    purchaseState = new ScopedProvider<>(PurchaseState::new);
    purchaseStateProvider = purchaseState;
    adManager = new ScopedProvider<>(() -> new AdManager(
        activity.get(), adConfigProvider.get(), purchaseState.get(), loggers.get()));
    assetList = () -> {
      try {
        return new AssetList(activity.get().getAssets());
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
    };
    messages = new ScopedProvider<>(EventSource::new);
    gameEvents = new ScopedProvider<>(EventRouter::new);
    executor = new ScopedProvider<>(new ExecutorFactory(new app.runtime.Context(), 2));
    locale = new ScopedProvider<>(new LocaleProvider(new LocaleModule(), LocaleSource::new, 1));
    searchProvider = PromoSearch::new;
    tier = new ActivityServiceProvider(new PurchaseHost(), 4);
    promoHost = () -> new PromoDialog.Host(new PromoDialog.InstallChecker(activity.get()));
    notifications = () -> new NotificationPrompt(activity.get());
    settingsProvider = new ScopedProvider<>(new FactoryProvider((app.di.Provider) loggers::get, 1));
    activityHolderProvider =
        new ScopedProvider<>(new FactoryProvider((app.di.Provider) activity::get, 4));
    tracker = new ScopedProvider<>(new GameProviders(gameType, () -> new Tracker(gameEvents.get()), 3));

    we.a_2<PremiumProduct> premium = new ValueProvider(appContext, 0);
    we.a_2 share = new ScopedProvider<>(new SettingsFactory(loggers::get, executor::get, activity::get,
        gameEvents::get, locale::get, ShareConfig::new, 0));
    we.a_2 deps = new ScopedProvider<>(new LinkHandlerDepsProvider(loggers::get, ListSource::new,
        (app.inject.Provider) messages::get, (app.inject.Provider) gameEvents::get, executor::get,
        (app.inject.Provider) new FactoryProvider((app.di.Provider) loggers::get, 3)::get, purchaseManager::get,
        () -> new Rewards(premium.get()),
        () -> new SearchGate((app.chess.search.ShareCallback) share.get(),
            activity.get().getString(R.string.app_name), ""),
        (app.inject.Provider) NoOpUriOpenerProvider.Holder.INSTANCE::get,
        () -> null, SyncNotifier::new));
    linkHandlerFactory = new ScopedProvider<>(
        new GameProviders(gameType, new LinkHandlerFactoryProvider((app.inject.Provider) deps::get), 1));

    inputHandler = new ScopedProvider<>(() -> new InputHandler(
        (com.badlogic.gdx.assets.AssetManager) new AssetManagerProvider(appModuleBase, 0).get()));
    we.a_2<SplashScreen> splash = new SplashFactory(purchaseContext, platform::get, 4);
    applicationAdapter = new ScopedProvider<>(() -> new AppAdapter(inputHandler, splash));
  }

  /** The device's environment: TV or not, and whether its game services are there. */
  public ActivityStore getEventBus() {
    return activityStore.get();
  }

  public Tracker getTracker() {
    return tracker.get();
  }

  public EventSource<BaseGameEvent> getGameState() {
    return gameEvents.get();
  }
}
