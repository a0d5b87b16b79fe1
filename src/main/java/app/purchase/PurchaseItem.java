package app.purchase;

/**
 * The premium product under the name the purchase installer uses.
 */
public class PurchaseItem extends PremiumProduct {
    public PurchaseItem(String identifier) {
        super(identifier);
    }
}
