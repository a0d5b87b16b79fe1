/*
 * CHESS is the same object as GameType.CHESS, not a copy.
 */
package app.catalog;

/** The game family under the name ConstantsProvider uses; every value is a GameType constant. */
public interface CatalogType {
    CatalogType CHESS = GameType.CHESS;
}
