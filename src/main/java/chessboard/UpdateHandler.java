/*
 * Layout listener that, on each layout pass, re-lays out a HintLayer when kind is 0 and a
 * BoardOverlay for any other kind.
 */
package chessboard;

import app.layout.CellSize;
import listeners.LayoutListener;
import overlay.BoardOverlay;

public final class UpdateHandler implements LayoutListener {

    // 0: target is a HintLayer, otherwise a BoardOverlay
    public final int kind;

    public final Object target;

    /**
     * As in RefreshListener, target must match kind, or the cast in onLayout throws
     * ClassCastException.
     */
    public UpdateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayout(CellSize cellSize) {
        switch (kind) {
            default:
                ((BoardOverlay) target).layout();
                return;
            case 0:
                ((HintLayer) target).layoutHints();
        }
    }
}
