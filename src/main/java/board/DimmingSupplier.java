/*
 * Supplies a fresh action on each call. The action fades an actor to half opacity over 0.2, then
 * holds for 0.1, both scaled by the board's timing.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import function.Supplier;

public final class DimmingSupplier implements Supplier {
    public final BoardView board;

    public DimmingSupplier(BoardView board) {
        this.board = board;
    }

    @Override
    public final Object get() {
        return Actions.sequence(
                Actions.alpha(0.5f, board.factory.timing.scale(0.2f)),
                Actions.delay(board.factory.timing.scale(0.1f))
        );
    }
}
