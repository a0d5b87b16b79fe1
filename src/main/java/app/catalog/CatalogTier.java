/*
 * FREE here is billing.Tier.FREE itself, under this interface's name.
 */
package app.catalog;

/**
 * The tier under the name ActivityServiceProvider uses; every value is a billing.Tier constant.
 */
public interface CatalogTier {
    CatalogTier FREE = billing.Tier.FREE;
}
