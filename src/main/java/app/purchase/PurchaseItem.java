/*
 * Each item creates its own PurchaseManagerConfig, so a subclass adds offers to a config that no
 * other item shares.
 */
package app.purchase;

import com.badlogic.gdx.pay.PurchaseManagerConfig;

/**
 * A store product: sku is the store set-up that offers it, as the purchase manager's install()
 * takes it.
 */
public class PurchaseItem {
    public final PurchaseManagerConfig sku = new PurchaseManagerConfig();
}
