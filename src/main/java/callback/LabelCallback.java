/*
 * Records a board's label when a command is bound. isCurrent compares it with the board's label
 * now, so the command goes stale as soon as that label changes.
 */
package callback;

import board.BoardView;

/**
 * Remembers the board's piece generation (its label) when a command is bound; the command is
 * current while the board still has that label.
 */
public final class LabelCallback {
    public final BoardView board;
    public final String label;

    public LabelCallback(BoardView board, String label, int kind) {
        this.board = board;
        this.label = label;
    }

    public boolean isCurrent() {
        // Labels are compared with String equals, so a label with the same text counts as current.
        return label.equals(board.label);
    }
}
