/*
 * Holds only the nested Options pair; the private constructor stops anyone from making instances
 * of the outer class.
 */
package rendering;

import chessboard.ChessBoardModel;

/** Draws a board model. */
public final class BoardRenderer {
    private BoardRenderer() {
    }

    /** What to draw: the model, and whether it is drawn. */
    public static final class Options {
        public final boolean enabled;
        public final ChessBoardModel model;

        public Options(boolean enabled, ChessBoardModel model) {
            this.enabled = enabled;
            this.model = model;
        }
    }
}
