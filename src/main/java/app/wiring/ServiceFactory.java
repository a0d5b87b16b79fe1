/*
 * One provider class that builds one of nine services, each from two injected providers, chosen by
 * the id given at construction. Ids 0 to 7 each select a branch, and any other id builds a Cache.
 * Every call resolves the providers and constructs a new object, so nothing is shared between
 * calls.
 */
package app.wiring;

import android.app.Activity;

import com.badlogic.gdx.assets.AssetManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.assets.AssetLoader;
import app.catalog.Prefs;
import app.catalog.PrefsSource;
import app.chess.search.Cache;
import app.clock.Clock;
import app.config.Config;
import app.config.ConfigSource;
import app.events.EventSource;
import app.game.GameStateStore;
import app.game.SettingsHolder;
import app.inject.Provider;
import app.logging.LoggerFactory;
import app.platform.Platform;
import app.random.Randomizer;
import app.scheduling.Scheduler;
import app.state.PurchaseState;
import app.tracking.BoardTracker;
import app.ui.ScoreTracker;

public final class ServiceFactory implements Provider {
  public final int id;
  /**
   * first and second mean different things per id: in branch 0 they supply the Platform and the
   * PurchaseState, while in branch 7 they supply the Executor and the ScheduledExecutorService.
   */
  public final Provider first;
  public final Provider second;

  public ServiceFactory(Provider first, Provider second, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object get() {
    switch (id) {
    case 0: {
      // A provider that returns the wrong type for this id throws ClassCastException here.
      Platform platform = (Platform)this.first.get();
      PurchaseState purchaseState = (PurchaseState)this.second.get();
      ExitHandler handler = new ExitHandler(platform, purchaseState);
      return handler;
    }
    case 1: {
      Platform platform = (Platform)this.first.get();
      PrefsSource source = (PrefsSource)this.second.get();
      Prefs prefs = new Prefs(platform, source);
      return prefs;
    }
    case 2: {
      SettingsHolder holder = (SettingsHolder)this.first.get();
      Clock clock = (Clock)this.second.get();
      GameStateStore<?> store = new GameStateStore<>(holder, clock);
      return store;
    }
    case 3: {
      // The BoardTracker branch passes both providers unresolved, so the tracker resolves them
      // when it needs their values.
      Provider firstProvider = this.first;
      Provider secondProvider = this.second;
      BoardTracker tracker = new BoardTracker(firstProvider, secondProvider);
      return tracker;
    }
    case 4: {
      EventSource events = (EventSource) this.first.get();
      Randomizer randomizer = (Randomizer)this.second.get();
      ScoreTracker tracker = new ScoreTracker(events, randomizer);
      return tracker;
    }
    case 5: {
      LoggerFactory loggers = (LoggerFactory)this.first.get();
      AssetManager manager = (AssetManager)this.second.get();
      AssetLoader loader = new AssetLoader(loggers, manager);
      return loader;
    }
    case 6: {
      EventSource events = (EventSource)this.first.get();
      Config config = (Config)this.second.get();
      ConfigSource source = new ConfigSource(events, config);
      return source;
    }
    case 7: {
      Executor executor = (Executor)this.first.get();
      ScheduledExecutorService service = (ScheduledExecutorService)this.second.get();
      Scheduler scheduler = new Scheduler(executor, service);
      return scheduler;
    }
    // Reached by id 8 and by any id outside 0 to 7, including negative ones.
    default: {
      Activity activity = (Activity)this.first.get();
      LoggerFactory loggers = (LoggerFactory)this.second.get();
      Cache cache = new Cache(activity, loggers);
      return cache;
    }
    }
  }
}
