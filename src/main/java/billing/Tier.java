/*
 * Two purchase tiers with no fields; FREE is declared first.
 */
package billing;

/**
 * The purchase tier of the app. app.catalog.CatalogTier names the same values, so the tier that
 * ActivityServiceProvider binds is read here as a Tier.
 */
public enum Tier implements app.catalog.CatalogTier {
    FREE,
    PAID
}
