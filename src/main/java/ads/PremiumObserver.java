/*
 * Receives every store callback. Only an install and a matching bought transaction change state;
 * everything else is just logged. Both changes go through volatile fields, so readers on other
 * threads see them.
 */
package ads;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.purchase.PurchaseItem;
import events.BaseGameEvent;
import events.EventSource;
import events.EventType;
import logging.Logger;
import logging.LoggerFactory;

/**
 * Hears the store for the premium product (TaskRunnable id 0 installs it). A premium transaction,
 * bought or restored, marks the product bought and posts REMOVE_ADS_PURCHASED or _RESTORED on the
 * game-state bus; errors and cancels leave it unbought. Once the store is installed, the purchase
 * prompt may be offered.
 */
public final class PremiumObserver implements PurchaseObserver {
    public final PurchaseState purchaseState;
    public final IapPrompts iapPrompts;
    public final PurchaseItem product;
    public final EventSource<BaseGameEvent> events;
    public final Logger logger;

    public PremiumObserver(PurchaseState purchaseState, IapPrompts iapPrompts, PurchaseItem product,
                           EventSource<BaseGameEvent> events, LoggerFactory loggerFactory) {
        this.purchaseState = purchaseState;
        this.iapPrompts = iapPrompts;
        this.product = product;
        this.events = events;
        this.logger = loggerFactory.getLogger(PremiumObserver.class);
    }

    @Override
    public void handleInstall() {
        // Turns prompts on; nothing in this class turns them off again.
        iapPrompts.enabled = true;
    }

    @Override
    public void handleInstallError(Throwable error) {
        // After an install error, prompts stay disabled.
        logger.info("Store not installed: %s", error.getMessage());
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        // Each restored transaction is checked on its own, so two matching transactions post two
        // REMOVE_ADS_RESTORED events.
        for (Transaction transaction : transactions) {
            bought(transaction, EventType.REMOVE_ADS_RESTORED);
        }
    }

    @Override
    public void handleRestoreError(Throwable error) {
        logger.info("Restore failed: %s", error.getMessage());
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        bought(transaction, EventType.REMOVE_ADS_PURCHASED);
    }

    @Override
    public void handlePurchaseError(Throwable error) {
        // A failed or cancelled purchase leaves purchased as it was.
        logger.info("Purchase failed: %s", error.getMessage());
    }

    @Override
    public void handlePurchaseCanceled() {
        logger.info("Purchase cancelled");
    }

    /** A refunded or cancelled transaction, or one of another product, changes nothing. */
    private void bought(Transaction transaction, EventType type) {
        // Both tests must pass. getOffer looks up the transaction's identifier in this product's
        // sku, and null means the transaction is for another product.
        if (transaction.isPurchased() && product.sku.getOffer(transaction.getIdentifier()) != null) {
            // Set before the event is posted, so a listener reacting to the event already reads
            // true.
            purchaseState.purchased = true;
            events.post(new Event(type));
        }
    }

    /** REMOVE_ADS_PURCHASED or REMOVE_ADS_RESTORED. */
    public static final class Event extends BaseGameEvent {
        /**
         * The event carries only its type.
         */
        public Event(EventType type) {
            super(type);
        }
    }
}
