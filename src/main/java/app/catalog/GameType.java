/*
 * Enumerates the game families a catalog build can target. Implementing CatalogType lets each
 * constant serve wherever a catalog type is taken.
 */
package app.catalog;

/** The game family of a catalog build. */
public enum GameType implements CatalogType {
    CHESS,
    GOMOKU,
    TIC_TAC_TOE,
    UXO,
    FRUIT,
    FOUR,
    CHINESE_CHESS,
    JANGGI,
    GO,
    SHOGI,
    MAKRUK,
    LINES,
    REVERSI,
    CHECKERS,
    MINESWEEPER,
    FOUR_IN_A_ROW,
    SUDOKU,
    GAME_2048,
    SOLITAIRE,
    CATCH_PHRASE,
    BUBBLE,
    FREECELL
}
