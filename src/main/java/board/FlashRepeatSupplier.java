/*
 * Builds a repeating flash effect at one board cell. Each get returns a new action that plays
 * three rounds. In each round a FlashRunnable runs at the remapped cell's position, and then the
 * action waits half of the scaled 0.4 duration.
 */
package board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.serializable.tile.Cell;
import effect.FlashRunnable;
import function.Supplier;

public final class FlashRepeatSupplier implements Supplier {
    public final BoardView board;
    public final Cell cell;
    public final Color color;
    public final double scale;
    public final double rate;
    public final double amplitude;
    public final boolean reverse;

    public FlashRepeatSupplier(BoardView board, Cell cell, Color color, double scale, double rate, double amplitude,
                               boolean reverse) {
        this.board = board;
        this.cell = cell;
        this.color = color;
        this.scale = scale;
        this.rate = rate;
        this.amplitude = amplitude;
        this.reverse = reverse;
    }

    @Override
    public final Object get() {
        // The duration is scaled by the board's timing. It is passed whole to each flash, and half
        // of it is used as the pause between flashes.
        final double duration = board.factory.timing.scale(0.4f);
        return Actions.repeat(3, Actions.sequence(
                Actions.run(new FlashRunnable(board.pieces, board.getCellPosition(board.factory.boardMap.remap(cell)),
                        color, Math.round(board.getLayoutSize().width * scale), rate, amplitude,
                        3.0, duration, reverse)),
                Actions.delay((float) duration / 2)));
    }
}
