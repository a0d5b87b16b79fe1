package board;

/**
 * Board constants.
 */
public final class BoardDefaults {
    /** Rows and columns of a chess board. */
    public static final int BOARD_SIZE = 8;
}
