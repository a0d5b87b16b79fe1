/*
 * Chooses whether setting an unchanged dimension still rebuilds the board.
 */
package mode;

/**
 * When setDimension rebuilds the board: ALWAYS, or only when the dimension changes.
 */
public enum BoardMode {
    ON_CHANGE,
    ALWAYS
}
