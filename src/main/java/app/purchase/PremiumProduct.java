/*
 * Adds exactly one entitlement offer to the inherited sku during construction, so the product's
 * first offer is this one.
 */
package app.purchase;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;

/**
 * The premium product, a one-time entitlement offered under the given identifier.
 */
public class PremiumProduct extends PurchaseItem {
    public PremiumProduct(String identifier) {
        sku.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(identifier));
    }
}
