/*
 * Moves a piece's actor to a target cell. The actor comes from a supplier called inside get, so it
 * is resolved when the command runs. The target point comes from the board's current layout, and
 * the duration is scaled by the board's timing. An optional scaled pause follows the move.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.serializable.tile.Cell;
import function.Supplier;
import app.layout.FloatPoint;
import app.layout.RectangularCellPointConverter;
import piece.PieceActor;

public final class MoveToCellSupplier implements Supplier {
    public final BoardView board;
    public final Supplier actorSupplier;
    public final Cell targetCell;
    public final float moveDuration;
    public final float delay;

    public MoveToCellSupplier(BoardView board, Supplier actorSupplier, Cell targetCell,
                              float moveDuration, float delay) {
        this.board = board;
        this.actorSupplier = actorSupplier;
        this.targetCell = targetCell;
        this.moveDuration = moveDuration;
        this.delay = delay;
    }

    @Override
    public final Object get() {
        // The supplier must yield a PieceActor; any other object throws ClassCastException.
        final Actor actor = (PieceActor) actorSupplier.get();
        final FloatPoint point = ((RectangularCellPointConverter) board.layout).pointOf(targetCell);
        final float duration = board.factory.timing.scale(moveDuration);
        // Centre the actor on the target cell
        final Action action = Actions.moveTo(point.x - actor.getWidth() / 2f,
                point.y - actor.getHeight() / 2f, duration);
        // Only a positive delay adds the pause; zero or a negative value returns the bare move.
        return delay > 0f ? Actions.sequence(action, Actions.delay(board.factory.timing.scale(delay))) : action;
    }
}
