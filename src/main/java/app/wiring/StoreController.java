/*
 * Holds, as final fields, the collaborators used for store actions; GameFactory builds it when its
 * id is 0, passing eleven provider values.
 */
package app.wiring;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import app.chess.search.ActivityStore;
import app.chess.search.SearchSettings;
import app.collections.ListSource;
import app.context.ScreenContext;
import app.events.BaseGameEvent;
import app.events.EventSource;
import app.inventory.Inventory;
import app.platform.Platform;
import app.purchase.PremiumProduct;
import app.state.PurchaseState;

public final class StoreController {

  public final Inventory inventory;
  public final Platform platform;
  public final Dispatcher dispatcher;
  public final ActivityStore layout;
  public final SearchSettings settings;
  public final PurchaseState purchaseState;
  public final PurchaseManager purchaseManager;
  public final PremiumProduct product;
  /**
   * PostRunnable fires ScreenEvent(9) here after its task completes, so listeners on this source
   * see the task's effects.
   */
  public final EventSource<BaseGameEvent> events;
  public final ListSource<ScreenContext> screens;

  public StoreController(Inventory inventory, Platform platform, Executor executor, Dispatcher dispatcher,
                         ActivityStore layout, SearchSettings settings, PurchaseState purchaseState,
                         PurchaseManager purchaseManager, PremiumProduct product,
                         EventSource<BaseGameEvent> events, ListSource<ScreenContext> screens) {
    this.inventory = inventory;
    this.platform = platform;
    this.dispatcher = dispatcher;
    this.layout = layout;
    this.settings = settings;
    this.purchaseState = purchaseState;
    this.purchaseManager = purchaseManager;
    this.product = product;
    this.events = events;
    this.screens = screens;
  }

  /**
   * The three actions the store offers: watching an ad, sharing, and buying premium.
   */
  public enum StoreAction {
    WATCH_AD,
    SHARE,
    BUY_PREMIUM
  }
}
