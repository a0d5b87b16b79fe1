package app.purchase;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

/**
 * The premium product, a one-time entitlement. sku is the store set-up that offers it, as the
 * purchase manager's install() takes it.
 */
public class PremiumProduct {
    public final PurchaseManagerConfig sku;

    public PremiumProduct(String identifier) {
        sku = new PurchaseManagerConfig();
        sku.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(identifier));
    }
}
