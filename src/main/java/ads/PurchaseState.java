/*
 * A single flag read through three equivalent getters. Nothing here clears it, so once it is set
 * it stays set for the life of this object.
 */
package ads;

/**
 * Whether the premium product (which also removes the ads) is bought. It starts unbought; the
 * purchase handling sets purchased when the store reports the purchase or restores it. The same
 * answer is given under the three names its callers use.
 */
public class PurchaseState implements billing.PurchaseState {
    /**
     * Volatile, so a value set on one thread is seen on others.
     */
    public volatile boolean purchased;

    @Override
    public boolean isPurchased() {
        return purchased;
    }

    public boolean isPremium() {
        return isPurchased();
    }

    /** True when the ads are removed. */
    public boolean isActive() {
        return isPurchased();
    }
}
