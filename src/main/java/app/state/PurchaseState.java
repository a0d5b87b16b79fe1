/*
 * One yes-or-no query about the premium purchase.
 */
package app.state;

/**
 * Whether the premium product is bought; ads.PurchaseState is the implementation.
 */
public interface PurchaseState {
    boolean isPurchased();
}
