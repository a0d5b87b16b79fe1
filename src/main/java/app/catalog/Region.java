/*
 * Enumerates the markets a build can target, with WORLDWIDE first.
 */
package app.catalog;

/** The market a catalog build is made for. */
public enum Region {
    WORLDWIDE,
    AMERICAN,
    CHINESE,
    VIETNAMESE,
    THAI,
    BRAZILIAN,
    ITALIAN,
    GERMAN,
    SPANISH,
    FRENCH,
    DUTCH,
    RUSSIAN
}
