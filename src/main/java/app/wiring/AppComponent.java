/*
 * Builds one activity's object graph in its constructor and hands it out through public provider
 * fields and three getters. Almost every provider is a lambda or bound method reference over
 * fields assigned earlier, so nothing is built until some get() walks the chain. Plain lambdas
 * that call new build a fresh object on each call, while those wrapped in ScopedProvider give one
 * shared object. A bound reference such as loggers::get captures the provider at the moment it is
 * written, so a field must be assigned before any later line names it that way; this fixes the
 * order of the assignments. Two steps run during construction itself: the game-event bus is built
 * and given its challenge listener, and the snapshotter gets its provider once game exists.
 */
package app.wiring;

import android.app.Activity;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.rensalix.chess.easy.R;

import java.util.Locale;
import java.util.concurrent.Executor;

import ads.AdConfig;
import ads.AdManager;
import ads.PremiumObserver;
import ads.PurchaseState;
import ads.PurchasePrompt;
import app.activity.ActivityBinding;
import app.analytics.AnalyticsEventMapper;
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
import app.sync.GameSharer;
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
import platform.PlatformType;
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
  public final javax.inject.Provider<LoggerFactory> loggers;
  public final javax.inject.Provider<Activity> activity;
  public final javax.inject.Provider<PurchaseManager> purchaseManager;
  public final javax.inject.Provider<Platform> platform;
  public final javax.inject.Provider<ActivityStore> activityStore;
  public final javax.inject.Provider<AnalyticsLogger> analytics;
  public final javax.inject.Provider<ChessMoveSource> moveSource;
  public final javax.inject.Provider<PromoPolicy> promoPolicy;
  public final javax.inject.Provider<AdConfig> adConfigProvider;
  public final javax.inject.Provider<PurchaseState> purchaseState;
  public final javax.inject.Provider<PurchaseState> purchaseStateProvider;
  public final javax.inject.Provider<AdManager> adManager;
  public final javax.inject.Provider<PremiumProduct> premium;
  public final javax.inject.Provider<PremiumObserver> purchaseObserver;
  public final javax.inject.Provider<AssetList> assetList;
  public final javax.inject.Provider<EventSource<Message>> messages;
  public final javax.inject.Provider<EventSource<BaseGameEvent>> gameEvents;
  public final javax.inject.Provider<Executor> executor;
  public final javax.inject.Provider<Locale> locale;
  public final javax.inject.Provider<PromoSearch> searchProvider;
  public final javax.inject.Provider<Tier> tier;
  public final javax.inject.Provider<PromoDialog.Host> promoHost;
  public final javax.inject.Provider<NotificationPrompt> notifications;
  public final javax.inject.Provider<app.notify.Notifier> notifier;
  public final javax.inject.Provider<SettingsStore> settingsProvider;
  public final javax.inject.Provider<ActivityBinding> activityHolderProvider;
  public final javax.inject.Provider<Tracker> tracker;
  public final javax.inject.Provider<LinkHandlerFactory> linkHandlerFactory;
  public final javax.inject.Provider<app.fen.ChessPosition> chessPosition;
  public final javax.inject.Provider<chess.ChessGame> chessGame;
  public final javax.inject.Provider<app.codec.AbstractEngine.EngineFactory> engineFactory;
  public final javax.inject.Provider<app.codec.MicromaxPlayerFactory> enginePlayers;
  public final javax.inject.Provider<ai.PlayerFactory> aiPlayers;
  public final javax.inject.Provider<app.game.SettingsHolder> gameHolder;
  public final javax.inject.Provider<ListSource<String>> statusText;
  public final javax.inject.Provider<app.game.TurnController> turnController;
  public final javax.inject.Provider<app.game.BoardController> boardController;
  public final javax.inject.Provider<app.game.GameComponents> game;
  public final javax.inject.Provider<app.timer.TimerState> gameClock;
  public final javax.inject.Provider<InputHandler> inputHandler;
  public final javax.inject.Provider<ApplicationAdapter> applicationAdapter;
  public final javax.inject.Provider<services.SizeProvider> sizes;
  public final javax.inject.Provider<board.BoardView.BoardFactory> boardFactory;
  public final javax.inject.Provider<board.BoardComponentsFactory> boardComponents;
  public final javax.inject.Provider<screens.GameScreen> gameScreen;
  /** Asks for the full app's install prompt. */
  public final javax.inject.Provider<app.chess.search.InstantAppAction> installPrompt;
  public final javax.inject.Provider<chessboard.ChessBoardView> boardView;
  public final javax.inject.Provider<chessboard.ChessHintLayer> hintLayer;
  /** Toasts and dialogs asked for from any thread. */
  public final javax.inject.Provider<ui.DialogHandler> dialogs;
  /** What the app's screens share. */
  public final javax.inject.Provider<screens.ScreenShell> shell;
  public final javax.inject.Provider<ExitCallback> exitCallback;
  /** The second side's pieces, in two-player phone games. */
  public final javax.inject.Provider<app.filters.PieceFilter> pieceFilter;

  public AppComponent(PurchaseContext purchaseContext, Settings settings, AppContext appContext,
      ChessSkinModule chessSkinModule, AppModuleBase appModuleBase, ModuleTarget moduleTarget,
      ModuleSource moduleSource, Binder binder, Pool pool, EmptyModule emptyModule,
      ScopeModule scopeModule, Router router, Settings settings2, Settings settings3,
      Registry registry, Cache cache, Resolver resolver, Object unused) {
    // A single GameType instance is handed to every game provider below; it carries no state.
    GameType gameType = new GameType();
    // Assigned first because nearly every later provider takes loggers::get, which needs the field
    // set when the reference is written.
    loggers = new ScopedProvider<>(() -> new LoggerFactory(new LoggerConfig()));
    activity = new ActivityServiceProvider(purchaseContext, 0);
    // Reads purchaseContext.purchaseManager at each call, so a later change to that field shows up
    // at once.
    purchaseManager = () -> purchaseContext.purchaseManager;
    platform = new ScopedProvider<>(new ValueProvider(appContext, 4));
    // The activity is resolved only on the first get(), not while the graph is being wired.
    activityStore = new ScopedProvider<>(() -> new ActivityStore(activity.get()));
    // activityStore::get is bound here, which is why activityStore is assigned on the line before.
    analytics = new ScopedProvider<>(new FirebaseAnalyticsLoggerFactory(
        loggers::get, activity::get, activityStore::get));
    moveSource = new ScopedProvider<>(new EngineProviders(gameType, platform,
        moves.ChessMoveSource::new, EngineMoveSource::new, 0));
    // Unscoped: each get() makes a new PromoPolicy(false).
    promoPolicy = () -> new PromoPolicy(false);
    adConfigProvider = new ScopedProvider<>(new ExecutorFactory(appContext, 0));
    purchaseState = new ScopedProvider<>(PurchaseState::new);
    // The same provider object as purchaseState, so both fields hand out identical PurchaseState
    // instances.
    purchaseStateProvider = purchaseState;
    premium = new ScopedProvider<>(new ValueProvider(appContext, 0));
    // Unscoped: each call makes a new Rewards, but all of them wrap the one shared premium
    // product.
    javax.inject.Provider<Rewards> rewards = () -> new Rewards(premium.get());
    // The in-app purchase prompt provider is set after the AdManager is built and before it is
    // returned. Each prompt built from it later reads the current purchase manager and a fresh
    // Rewards' premiumIdentifier.
    adManager = new ScopedProvider<>(() -> {
      AdManager ads = new AdManager(
          activity.get(), adConfigProvider.get(), purchaseState.get(), loggers.get());
      ads.iapPromptProvider =
          () -> new PurchasePrompt(purchaseManager.get(), rewards.get().premiumIdentifier);
      return ads;
    });
    assetList = () -> {
      try {
        return new AssetList(activity.get().getAssets());
      } catch (java.io.IOException e) {
        // Provider.get() cannot throw a checked exception, so an asset read failure is rethrown as
        // an IllegalStateException that wraps the IOException.
        throw new IllegalStateException(e);
      }
    };
    messages = new ScopedProvider<>(EventSource::new);
    // The game-event bus; the analytics mapper hears every event posted on it.
    gameEvents = new ScopedProvider<>(() -> {
      EventRouter bus = new EventRouter();
      // The mapper is given analytics.get() when the bus is first built, so the bus cannot be
      // built without also building the analytics logger.
      bus.addListener(new AnalyticsEventMapper(analytics.get(), new player.ProfileLevels()));
      return bus;
    });
    // Calls adManager.get() for its iapPrompts, so the AdManager is built, along with its config
    // and purchase state, before the observer.
    purchaseObserver = new ScopedProvider<>(() -> new PremiumObserver(purchaseState.get(),
        adManager.get().iapPrompts, premium.get(), gameEvents.get(), loggers.get()));
    executor = new ScopedProvider<>(new ExecutorFactory(new app.runtime.Context(), 2));
    locale = new ScopedProvider<>(new LocaleProvider(new LocaleModule(), LocaleSource::new, 1));
    // Unscoped: each call reads the activity's package name and builds a new PromoSearch.
    searchProvider = () -> new PromoSearch(activity.get().getPackageName());
    tier = new ActivityServiceProvider(new PurchaseHost(), 4);
    promoHost = () -> new PromoDialog.Host(new PromoDialog.InstallChecker(activity.get()));
    notifications = () -> new NotificationPrompt(activity.get(), platform.get());
    notifier = new ActivityProviders(gameType,
        new app.bridge.ProviderFactory((app.inject.Provider) activity::get, 0)::get, 3);
    settingsProvider = new ScopedProvider<>(new FactoryProvider((app.di.Provider) loggers::get, 1));
    activityHolderProvider =
        new ScopedProvider<>(new FactoryProvider((app.di.Provider) activity::get, 4));
    tracker = new ScopedProvider<>(new GameProviders(gameType, () -> new Tracker(gameEvents.get()), 3));

    // Raw, scoped share callback; only the GameSharer lambda in deps reads it, casting it to
    // ShareCallback.
    javax.inject.Provider share = new ScopedProvider<>(new SettingsFactory(loggers::get, executor::get, activity::get,
        gameEvents::get, locale::get, ShareConfig::new, 0));
    // Wraps the one static InstanceHolder.instance, so all game code shares one settings holder.
    gameHolder = new ScopedProvider<>(app.game.SettingsProviderFactory.InstanceHolder.instance);
    javax.inject.Provider deps = new ScopedProvider<>(new LinkHandlerDepsProvider(loggers::get, ListSource::new,
        (app.inject.Provider) messages::get, (app.inject.Provider) gameEvents::get, executor::get,
        (app.inject.Provider) new FactoryProvider((app.di.Provider) loggers::get, 3)::get, purchaseManager::get,
        rewards::get,
        () -> {
          // The share text is what the app tells of itself: its description and address.
          appinfo.AppInfo info = (appinfo.AppInfo) new ServiceModule(chessSkinModule, 2).get();
          // A new ServiceModule is built each time this lambda runs. The title comes from
          // R.string.app_name, and the description and website are joined by a single space.
          return new GameSharer((app.chess.search.ShareCallback) share.get(),
              activity.get().getString(R.string.app_name), info.description + " " + info.website);
        },
        (app.inject.Provider) NoOpUriOpenerProvider.Holder.INSTANCE::get,
        (app.inject.Provider) gameHolder::get, SyncNotifier::new));
    // The link handler factory reaches all its dependencies through deps::get, so none of them is
    // built before the factory is.
    linkHandlerFactory = new ScopedProvider<>(
        new GameProviders(gameType, new LinkHandlerFactoryProvider((app.inject.Provider) deps::get), 1));

    // The skin module's bindings: the position (kind 1) and the status caption (kind 3).
    chessPosition = new ScopedProvider<>(new app.wiring.ScopedProvider(chessSkinModule,
        new app.bridge.ProviderFactory((app.inject.Provider)
            com.rensalix.serializable.chess.models.ChessPieceType.Factory::new, 2), 1));
    // chessPosition above and statusCaption below wrap app.wiring.ScopedProvider, a different
    // class from the imported app.di.ScopedProvider that every plain ScopedProvider here refers
    // to.
    chessGame = new ScopedProvider<>(new ActivityProvider(loggers, chessPosition, 1));

    // Game flow: one settings holder, one turn controller, the game's start.
    javax.inject.Provider<com.badlogic.gdx.Preferences> preferences =
        new ScopedProvider<>(() -> com.badlogic.gdx.Gdx.app.getPreferences("game"));
    // dataStore and scores both read the single shared Preferences named "game". Gdx.app is read
    // only on the first get(), so libGDX must be running by then.
    javax.inject.Provider<storage.DataStore> dataStore =
        new ScopedProvider<>(() -> new storage.DataStore(preferences.get()));
    javax.inject.Provider<moves.MoveHistory> scores =
        new ScopedProvider<>(() -> new moves.MoveHistory(preferences.get()));
    javax.inject.Provider<storage.StateStore> stateStore = new ScopedProvider<>(() -> new storage.StateStore<>(
        loggers.get(), dataStore.get(), new serial.StateSerializer<>()));
    // Asks chessPosition on every call, so it always reports the side to move in the current
    // position rather than a copy taken earlier.
    api.SideProvider sideToMove = () -> chessPosition.get().getSideToMove();
    // Every get() returns the same sideToMove object.
    javax.inject.Provider<api.SideProvider> sides = () -> sideToMove;
    javax.inject.Provider boardSource = new ScopedProvider<>(new app.bridge.ProviderFactory(
        () -> com.rensalix.serializable.tile.Dimension.of(8, 8), 1));
    javax.inject.Provider boardSpecs = new ScopedProvider<>(
        new RepositoryProvider(chessSkinModule, (app.inject.Provider) boardSource::get));
    // status holds the game status that judge, turnController and the hint layer read; statusText
    // is a separate list that the game screen shows.
    javax.inject.Provider<ListSource> status = new ScopedProvider<>(ListSource::new);
    statusText = new ScopedProvider<>(ListSource::new);
    javax.inject.Provider difficulty = new ScopedProvider<>(new ValueProvider(new app.host.Host(), 1));
    engineFactory = new ScopedProvider<>(new SessionProvider(scopeModule,
        (app.inject.Provider) new FactoryProvider((app.di.Provider) loggers::get, 0)::get));
    // The time allocator is built from the difficulty rules and the game settings holder.
    javax.inject.Provider timeAllocator = new ScopedProvider<>(() -> new app.time.TimeAllocator(
        (difficulty.DifficultyRules) difficulty.get(), gameHolder.get()));
    enginePlayers = new ScopedProvider<>(new app.codec.MicromaxPlayerFactoryProvider(
        (app.di.Provider) loggers::get, (app.di.Provider) timeAllocator::get,
        (app.di.Provider) chessPosition::get, (app.di.Provider) engineFactory::get));
    aiPlayers = new ScopedProvider<>(new SessionFactoryProvider(chessSkinModule, loggers,
        gameEvents, games.GameRepository::new, enginePlayers, difficulty,
        () -> PlatformType.ANDROID));
    // The controller entry's Clock is made once, inside the scoped provider, from
    // time.Clocks.create().
    javax.inject.Provider computerPlayers = new ScopedProvider<>(new PlayerControllerFactoryProvider(emptyModule,
        () -> new app.moves.MoveList.Entry<>((rules.DifficultyRules) difficulty.get(),
            (sources.BoardSource) boardSource.get(), gameEvents.get(),
            new time.Clock(time.Clocks.create()), gameHolder.get())));
    javax.inject.Provider<players.MatchClient> matchClient = new ScopedProvider<>(players.MatchClient::new);
    // Unscoped: each get() returns a new listener that logs the id of the taken turn's saved game.
    javax.inject.Provider<api.MatchListener> matchListener = () -> turn -> loggers.get()
        .getLogger(api.MatchListener.class).info("Match %s: turn taken", turn.savedGame.id);
    // Starts with no provider because of a cycle: the player manager's ParticipantFactory needs
    // the snapshotter, while the snapshotter's provider needs turnController and game, which in
    // turn need the player manager. The provider is filled in further down, after game is
    // assigned.
    ScopedProvider snapshotter = new ScopedProvider<>(null);
    // The last argument maps every side to null.
    javax.inject.Provider<app.game.PlayerManager> playerManager = new ScopedProvider<>(
        () -> new app.game.PlayerManager<>(gameHolder.get(), (ai.PlayerFactory) aiPlayers.get(),
            new players.ParticipantFactory(loggers::get, matchClient, matchListener, gameHolder,
                snapshotter),
            (players.PlayerControllerFactory) computerPlayers.get(), sides.get(), scores.get(), side -> null));
    javax.inject.Provider statusCaption = new ScopedProvider<>(new app.wiring.ScopedProvider(chessSkinModule,
        () -> new app.game.StatusTextProvider<>(new i18n.Localizer(), gameHolder.get(),
            (api.GameInfo) new ChessNameProvider(chessSkinModule).get(), mode.PlayMode.TWO_PLAYER,
            new com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator()), 3));
    // Combines sides, the status caption, the player manager and the on-screen statusText into the
    // game view.
    javax.inject.Provider<views.GameView> gameView = new ScopedProvider<>(
        new app.game.DependencyProvider(sides, statusCaption, playerManager, statusText, 2));
    // gameView is passed as a method reference, so the view is built only when the turn state
    // first asks for it.
    javax.inject.Provider<app.game.TurnState> turnState = new ScopedProvider<>(
        () -> new app.game.TurnState<>(playerManager.get(), gameHolder.get(), gameView::get));
    javax.inject.Provider session = new ScopedProvider<>(new app.game.SessionProvider(loggers::get, scores,
        model.Region::new, dataStore, gameHolder, (javax.inject.Provider) new ModeProvider(chessSkinModule),
        gameEvents));
    javax.inject.Provider judge = new ScopedProvider<>(() -> new app.game.GameJudge<>(chessGame.get(),
        turnState.get(), (app.game.GameSession) session.get(), status.get(), gameEvents.get(),
        gameHolder.get()));
    // The turn state is handed over inside a fresh ListSource that holds that single value.
    javax.inject.Provider persistence = new ScopedProvider<>(() -> {
      ListSource<turns.TurnState> turns = new ListSource<>();
      turns.set(turnState.get());
      return new app.game.PersistenceManager<>(loggers.get(), gameHolder.get(), chessGame.get(),
          turns, new serial.StateSerializer<>(), (spec.BoardSpec.BoardSpecFactory) boardSpecs.get());
    });
    // Joins persistence, the state store and the status caption under one provider.
    javax.inject.Provider autoSaver = new ScopedProvider<>(
        new app.game.MultiProvider(persistence, stateStore, statusCaption, 0));
    javax.inject.Provider networkGame = new ScopedProvider<>(
        () -> new app.game.NetworkGame<>(gameHolder.get(), sides.get(), matchListener.get()));
    javax.inject.Provider networkProvider = new ScopedProvider<>(players.NetworkProvider::new);
    // Nearly every dependency is a method reference, so building the controller does not force the
    // judge, auto-saver or network game into being until it uses them.
    turnController = new ScopedProvider<>(new app.game.TurnControllerProvider(chessGame::get,
        playerManager::get, status::get, turnState::get, gameHolder, autoSaver::get, judge::get,
        networkGame::get, () -> app.game.CheckersVariant.NONE, networkProvider::get, gameEvents));
    // Scoped, so every user of boardController shares one controller, on which the game screen
    // later sets the renderer.
    boardController = new ScopedProvider<>(() -> new app.game.BoardController<>(turnController.get()));
    // The game clock: one TimerState per game from the build's clock setting, ticked each second
    // on the stage by the GameTimer. Its one PlayerClock is the match's controller: display fires
    // when the side to move runs out of time, indicator on each counted second.
    javax.inject.Provider<timer.GameTimer> gameTimer = new ScopedProvider<>(new ActivityProvider(gameEvents,
        () -> (timing.Ticker) (seconds, task) -> ((AppAdapter) com.badlogic.gdx.Gdx.app
            .getApplicationListener()).stage.addAction(Actions.forever(Actions.delay(seconds,
                Actions.run(task)))), 6));
    // Built on the first get(). Limits come from the clock setting's firstSeconds and
    // secondSeconds, and both callbacks read the side to move at the moment they fire.
    gameClock = new ScopedProvider<>(() -> {
      timer.ClockConfig setting = (timer.ClockConfig) new ShellProvider(chessSkinModule, 0).get();
      app.timer.TimeLimits limits =
          new app.timer.TimeLimits(setting.firstSeconds, setting.secondSeconds);
      logging.Logger log = loggers.get().getLogger(app.timer.TimerState.class);
      app.game.PlayerClock clock = new app.game.PlayerClock(
          () -> log.info("Time is up for %s", sideToMove.currentSide()),
          () -> log.debug("%s has %d s left", sideToMove.currentSide(),
              limits.secondsLeftForSide(sideToMove.currentSide())));
      // The one PlayerClock fills both clock slots of TimerState; matchController below reads it
      // back through the white field.
      app.timer.TimerState state = new app.timer.TimerState(sideToMove::currentSide,
          gameTimer.get(), limits, clock, clock);
      // running follows setting.enabled, but start(state) is called either way, so the timer holds
      // the state even when the clock is off.
      state.running = setting.enabled;
      gameTimer.get().start(state);
      return state;
    });
    // Unscoped lambda: every call goes through gameClock, so the first call builds the clock and
    // starts the timer.
    javax.inject.Provider<app.game.MatchController> matchController = () -> gameClock.get().white;
    game = new ScopedProvider<>(new app.game.GameSessionProvider(loggers::get, chessGame::get,
        stateStore::get, playerManager::get, status::get, persistence::get, turnController::get,
        matchController, gameHolder, judge::get, boardController::get, boardSpecs::get, gameEvents));
    // A challenge link (androidx.activity.CurrentChallengeTask kind 4) opens the challenge on the
    // game's thread.
    gameEvents.get().addListener(e -> {
      // Only CHALLENGE_OPEN_FROM_APP_LINK events act. game.get() and openChallenge run later, on
      // the libGDX render thread through postRunnable, and not on the thread that posted the
      // event. The gameEvents.get() just above builds the bus during construction.
      if (((BaseGameEvent) e).getType() == events.EventType.CHALLENGE_OPEN_FROM_APP_LINK) {
        com.badlogic.gdx.Gdx.app.postRunnable(() -> game.get().openChallenge());
      }
    });
    // Has to follow the assignment of game, because game::get and turnController::get capture
    // those fields here. Until this line, nothing may get() from the snapshotter.
    snapshotter.provider = new app.game.GameSnapshotterProvider(loggers::get, persistence::get,
        judge::get, gameHolder, matchController, gameEvents, turnState::get, turnController::get,
        game::get, networkProvider::get, sides, boardSpecs::get);

    // The input handler's AssetManager also serves as the board's asset source through the assets
    // provider below.
    inputHandler = new ScopedProvider<>(() -> new InputHandler(
        (com.badlogic.gdx.assets.AssetManager) new AssetManagerProvider(appModuleBase, 0).get()));
    // The board on screen: the game screen and its board presenter, built through the factories.
    sizes = new ScopedProvider<>(services.SizeProvider::new);
    // Unscoped: reads inputHandler.get().assets at each call, so it builds the input handler if it
    // does not exist yet.
    javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> assets = () -> inputHandler.get().assets;
    javax.inject.Provider<board.BoardView.BoardSize> sizing = new ScopedProvider<>(new OffsetProvider(chessSkinModule));
    javax.inject.Provider<app.layout.PointConverterFactory> converters = new ScopedProvider<>(
        new app.layout.RectangularCellPointConverterFactoryProvider(loggers::get));
    // A square board of BoardDefaults.BOARD_SIZE on each side, shared by the orientation, the
    // CellGrid and boardFactory.create in the game screen. It is separate from the 8 by 8
    // boardSource above.
    com.rensalix.serializable.tile.Dimension boardSize = com.rensalix.serializable.tile.Dimension.of(
        board.BoardDefaults.BOARD_SIZE, board.BoardDefaults.BOARD_SIZE);
    javax.inject.Provider<orientation.BoardOrientation> orientation =
        new ScopedProvider<>(() -> new orientation.BoardOrientation(boardSize, false));
    // Unscoped: a new Style over the shared sizing on each call, and likewise a new
    // GridLayout.Factory for layouts.
    javax.inject.Provider<board.BoardView.Style> boardStyle = () -> new board.BoardView.Style(sizing.get());
    javax.inject.Provider<layout.BoardLayoutFactory> layouts = () -> new layout.GridLayout.Factory(converters.get());
    // The piece images use the skin's defaultId, read from ExecutorFactory over a new Host.
    javax.inject.Provider<sprites.PieceImageFactory> pieceImages = new ScopedProvider<>(
        () -> new sprites.PieceImageFactory<>(((app.ui.SkinSource) new ExecutorFactory(
            new app.host.Host(), 1).get()).defaultId));
    // Always the same UnitWeightProvider.INSTANCE.
    inject.InstanceProvider<board.SizeFunction> weights = () -> UnitWeightProvider.INSTANCE;
    // The same provider object as gameEvents, cast raw, so the board's events travel on the
    // game-event bus.
    javax.inject.Provider<event.EventSource> boardEvents = (javax.inject.Provider) gameEvents;
    // The overlay config and the mode are fixed values, and the board timing is 1f.
    boardFactory = new ScopedProvider<>(new board.BoardFactoryProvider(loggers::get,
        new board.TileBoardDependenciesProvider(() -> new tile.PieceTile.Factory<>(loggers.get(),
            assets.get(), pieceImages.get()), orientation::get, boardStyle::get, weights, layouts::get)::get,
        orientation::get, () -> new timing.Timing(1f), assets::get,
        () -> (config.TextureConfig) new TargetProvider(new config.AppConfig(), 0).get(),
        sizing::get,
        new board.SquareBoardDependenciesProvider(loggers::get, assets::get, boardStyle::get,
            layouts::get, signal.Signal::new)::get,
        weights, () -> new config.OverlayConfig(false, false, 0, 1f, "#000000"),
        () -> new board.CellLayer.CellLayerConfig(loggers.get(), assets.get(), sizing.get(),
            converters.get(), boardEvents.get(), new topology.CellGrid<>(boardSize)),
        boardEvents::get, () -> new actor.OverlayFactory(assets::get, loggers::get),
        () -> new border.LayoutSpacing(0f), converters::get, () -> mode.BoardMode.ON_CHANGE));
    // The board index comes from GameSettingsProvider kind 2 on the skin module. The other entries
    // are constructors or shared instances that the components provider calls.
    boardComponents = new ScopedProvider<>(new board.BoardComponentsProvider(loggers::get,
        boardassets.SquareAssets::new, assets::get, style.StyleSet::new, tilelayout.TileLayout::new,
        settings.GameSettingsStore::new, services.SoundPlayer::new,
        board.NullSideRendererProvider.NullSideRendererHolder.instance,
        () -> (board.BoardIndex) new GameSettingsProvider(chessSkinModule, 2).get(),
        registry.Registry::new, signal.Signal::new, sizes::get, state.BoardState::new,
        views.ViewFactory::new));
    // Move animation and the check and last-move markers (the board view), and move hints (the
    // hint layer): one of each, over the presenter that the game screen shows.
    javax.inject.Provider<ListSource> presenters = new ScopedProvider<>(ListSource::new);
    // presenters and animatedBoards start empty; building the game screen fills each with the
    // board presenter. boardView and hintLayer take them through method references, so they see
    // whatever is set when they read them.
    javax.inject.Provider<ListSource> animatedBoards = new ScopedProvider<>(ListSource::new);
    // The first argument of the DependencyProvider is null; the board controller, the bus and the
    // unlocked-state holder are passed as providers.
    boardView = new ScopedProvider<>(new chessboard.ChessBoardViewProvider(loggers::get,
        animatedBoards::get, presenters::get, gameEvents::get, assets::get, orientation::get,
        chessPosition::get, turnController::get, ListSource::new, pieceImages::get,
        new app.game.DependencyProvider(null, boardController, gameEvents,
            chessboard.UnlockedStateProvider.InstanceHolder.instance, 0), inputHandler::get));
    // Each game's start sets a new status, so the layer asks for the current one each time.
    state.GameState live = () -> ((status.GameStatus) status.get().current()).isActive();
    // () -> live hands over the same GameState on every call; its isActive reads status at the
    // time it is called.
    hintLayer = new ScopedProvider<>(new chessboard.ChessHintLayerProvider(loggers::get,
        () -> live, chessGame::get, orientation::get, assets::get, gameEvents::get, presenters::get));
    // Passes the assets and locale providers themselves, so the shell resolves them only when it
    // needs them.
    shell = new ScopedProvider<>(() -> new screens.ScreenShell(loggers::get, assets,
        inputHandler::get, locale));
    // The steps run in order: the board is built, then its presenter is published to presenters
    // and animatedBoards, then the board view is wired as the controller's renderer and resize
    // listener, and only after that are the hints, margins, styles and sub-screens attached.
    gameScreen = new ScopedProvider<>(() -> {
      screens.GameScreen screen = (screens.GameScreen) new SwitchProvider(chessSkinModule,
          () -> new screens.GameScreenSource(chessGame::get), 2).get();
      // Builds a board of boardSize through the factory, then wraps it in the board components.
      screen.board = boardComponents.get().create(boardFactory.get().create(boardSize));
      // Set before the board is shown and sized: each resize posts REFRESH_VIEW to the view.
      presenters.get().set(screen.board.presenter);
      // The animated board drives the same presenter that was stored in presenters just above.
      animatedBoards.get().set(new boardanim.AnimatedBoard(screen.board.presenter));
      // boardView's provider already takes boardController, so the renderer link back is set here,
      // after both exist, and not in either constructor.
      boardController.get().renderer = boardView.get();
      // Each resize from sizes is forwarded to the board view.
      sizes.get().addListener(new board.ForwardingAction(boardView.get(), 1));
      screen.hints = hintLayer.get();
      screen.board.margins = (app.screen.LayoutCalc.MarginProvider) new WorldMarginCalculatorProvider(
          purchaseContext, activityStore, loggers).get();
      screen.buttonStyle = inputHandler.get().textButtonStyle;
      screen.statusText = statusText.get();
      screen.statusStyle = inputHandler.get().skin.get(Label.LabelStyle.class);
      // The Tutorial screen factory comes from SwitchProvider kind 3 over the shell; Playlist is
      // built over the shell with an empty list.
      screen.screens.put("Tutorial", (screens.ScreenFactory) new SwitchProvider(chessSkinModule,
          shell, 3).get());
      screen.screens.put("Playlist", new PlaylistScreenFactory(shell.get(),
          java.util.Collections.emptyList()));
      screen.moves = boardController.get();
      screen.players = gameHolder.get();
      return screen;
    });

    // Unscoped: each get() goes through ActivityProviders again.
    installPrompt = new ActivityProviders(gameType, activity, 2);
    dialogs = new ScopedProvider<>(
        new ServiceProviders(gameType, new ActivityProvider(activity, executor, 0), 1));
    // The handler's activity is set after the handler is built and before it is returned.
    exitCallback = new ScopedProvider<>(() -> {
      ExitHandler handler = (ExitHandler) new GameProviders(gameType,
          new ServiceFactory(platform::get, purchaseState::get, 0), 0).get();
      handler.activity = activity.get();
      return handler;
    });
    pieceFilter = new ScopedProvider<>(
        new EngineProviders(chessSkinModule, platform, gameHolder, activityStore, 1));

    // Not wrapped in a ScopedProvider.
    javax.inject.Provider<SplashScreen> splash = new SplashFactory(purchaseContext, platform::get, 4);
    // AppAdapter receives providers, not built objects, so the input handler, game, game screen
    // and sizes are made only when it asks for them.
    applicationAdapter = new ScopedProvider<>(
        () -> new AppAdapter(inputHandler, splash, game, gameScreen, sizes,
            new GameSettingsProvider(chessSkinModule, 3)));
  }

  /** The device's environment: TV or not, and whether its game services are there. */
  public ActivityStore getActivityStore() {
    return activityStore.get();
  }

  // Built on first call: a Tracker over the game-event bus.
  public Tracker getTracker() {
    return tracker.get();
  }

  // This is the same bus the constructor already built, with the analytics mapper and the
  // challenge listener attached.
  public EventSource<BaseGameEvent> getGameEvents() {
    return gameEvents.get();
  }
}
