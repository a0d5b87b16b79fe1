/*
 * Only one constant exists, so the default is the sole item.
 */
package app.catalog;

/** The item of the catalog that the app offers; ConstantsProvider names the default one. */
public enum CatalogItem {
    DEFAULT
}
