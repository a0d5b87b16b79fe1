/*
 * One provider class that builds either a StoreController (id 0) or a Game (any other id) from
 * eleven injected providers. The meaning of each provider slot depends on the id, because the same
 * field feeds different constructor parameters in the two branches. get() resolves the providers
 * in field order and builds a new object on every call, so nothing is cached here.
 */
package app.wiring;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import app.chess.search.ActivityStore;
import app.chess.search.SearchSettings;
import app.collections.ListSource;
import app.control.Clock;
import app.control.Input;
import app.control.Ticker;
import app.events.EventSource;
import app.inject.Provider;
import app.inventory.Inventory;
import app.logging.LoggerFactory;
import app.match.Game;
import app.match.Rules;
import app.platform.Platform;
import app.purchase.PremiumProduct;
import chessboard.CoordinateSink;
import chessboard.Renderer;
import app.state.PurchaseState;
import app.storage.Storage;
import app.timing.Timer;

public final class GameFactory implements Provider {
  public final int id;
  /**
   * Slots are positional: in branch 0 first supplies the Inventory, in the other branch the
   * LoggerFactory. Swapping two slots at the wiring site compiles, but get() then fails with
   * ClassCastException.
   */
  public final Provider first;
  public final Provider second;
  public final Provider third;
  public final Provider fourth;
  public final Provider fifth;
  public final Provider sixth;
  public final Provider seventh;
  public final Provider eighth;
  public final Provider ninth;
  public final Provider tenth;
  public final Provider eleventh;

  public GameFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth,
                     Provider sixth, Provider seventh, Provider eighth, Provider ninth, Provider tenth,
                     Provider eleventh, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
    this.ninth = ninth;
    this.tenth = tenth;
    this.eleventh = eleventh;
  }

  @Override
  public Object get() {
    // Only 0 is special, so an unexpected id builds a Game rather than failing.
    switch (id) {
    case 0: {
      // Each cast trusts the wiring order; a provider that returns the wrong type throws
      // ClassCastException, and no controller is built.
      Inventory inventory = (Inventory) this.first.get();
      Platform platform = (Platform)this.second.get();
      Executor executor = (Executor)this.third.get();
      Dispatcher dispatcher = (Dispatcher)this.fourth.get();
      ActivityStore layout = (ActivityStore)this.fifth.get();
      SearchSettings settings = (SearchSettings)this.sixth.get();
      PurchaseState purchaseState = (PurchaseState)this.seventh.get();
      PurchaseManager purchaseManager = (PurchaseManager)this.eighth.get();
      PremiumProduct product = (PremiumProduct) this.ninth.get();
      EventSource events = (EventSource) this.tenth.get();
      ListSource screens = (ListSource) this.eleventh.get();
      StoreController controller = new StoreController(inventory, platform, executor, dispatcher, layout,
                                                       settings, purchaseState, purchaseManager, product,
                                                       events, screens);
      return controller;
    }
    default: {
      LoggerFactory loggers = (LoggerFactory) this.first.get();
      Input input = (Input) this.second.get();
      Renderer renderer = (Renderer) this.third.get();
      Timer timer = (Timer) this.fourth.get();
      EventSource events = (EventSource) this.fifth.get();
      Storage storage = (Storage) this.sixth.get();
      Ticker ticker = (Ticker) this.seventh.get();
      CoordinateSink coordinateSink = (CoordinateSink) this.eighth.get();
      // The ninth provider itself is passed, not its value, so Game decides when and how often to
      // resolve it; every other slot is resolved now.
      Provider ninthProvider = this.ninth;
      Rules rules = (Rules) this.tenth.get();
      Clock clock = (Clock) this.eleventh.get();
      Game<?> game = new Game<>(loggers, input, renderer, timer, events, storage, ticker, coordinateSink,
                                ninthProvider, rules, clock);
      return game;
    }
    }
  }
}
