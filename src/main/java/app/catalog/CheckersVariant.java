/*
 * A builder's variant stays null until one of these is set.
 */
package app.catalog;

/** The checkers rules a catalog build plays. */
public enum CheckersVariant {
    CHECKERS_AMERICAN,
    CHECKERS_GERMAN,
    CHECKERS_WW,
    CHECKERS_INTL,
    CHECKERS_THAI,
    CHECKERS_BRAZILIAN,
    CHECKERS_ITALIAN,
    CHECKERS_SPANISH
}
