/*
 * Runnable that carries three untyped arguments and runs one of two tasks chosen by id: 0 installs
 * a purchase observer, and any other id reports a loaded saved game. The arguments are cast on
 * each run, so their order must match the id.
 */
package app.wiring;

import com.badlogic.gdx.pay.PurchaseObserver;

import app.listeners.SaveListener;
import app.purchase.PurchaseItem;
import app.saves.LoadContext;
import app.saves.SavedGame;

public final class TaskRunnable implements Runnable {
  public final int id;
  public final Object first;
  public final Object second;
  public final Object third;

  public TaskRunnable(Object first, Object second, Object third, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (id) {
    case 0: {
      PurchaseContext context = (PurchaseContext)this.first;
      PurchaseObserver observer = (PurchaseObserver)this.second;
      PurchaseItem item = (PurchaseItem)this.third;
      // Installs the observer for the item's sku, with the flag true, through the context's
      // PurchaseManager.
      context.purchaseManager.install(observer, item.sku, true);
      return;
    }
    default: {
      LoadContext loadContext = (LoadContext)this.first;
      SaveListener listener = (SaveListener)this.second;
      SavedGame savedGame = (SavedGame)this.third;
      // The success message is logged before the listener receives the game.
      loadContext.session.log.info("Saved Game successfully loaded.");
      listener.accept(savedGame);
      return;
    }
    }
  }
}
