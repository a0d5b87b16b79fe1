/*
 * Reads the identifier of the product's first offer once, at construction, so the product must
 * already have at least one offer.
 */
package app.navigation;

import app.purchase.PremiumProduct;

/**
 * What the "removeads" link buys: the premium product, by the identifier of its store offer.
 */
public class Rewards {
  public final String premiumIdentifier;

  public Rewards(PremiumProduct product) {
    this.premiumIdentifier = product.sku.getOffer(0).getIdentifier();
  }
}
