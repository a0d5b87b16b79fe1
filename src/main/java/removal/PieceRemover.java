/*
 * Supplies a scene2d action that, on its first act, removes its actor from the board's piece
 * structures and then from the stage.
 */
package removal;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import board.BoardView;
import function.Supplier;

/**
 * Gives the action that takes a piece off the board: out of the piece layer, its id map and its
 * cell slot.
 */
public final class PieceRemover implements Supplier {
    public final BoardView board;

    public PieceRemover(BoardView board, int kind) {
        this.board = board;
    }

    @Override
    public Object get() {
        return new Action() {
            @Override
            public boolean act(float delta) {
                Actor piece = getActor();
                board.pieces.tiles.values().remove(piece);
                int slot = board.pieces.cellMap.cells.indexOf(piece);
                // indexOf gives -1 when the piece holds no slot; the slot is set to null rather
                // than removed, so later slots keep their positions.
                if (slot >= 0) {
                    board.pieces.cellMap.cells.set(slot, null);
                }
                piece.remove();
                // Returning true ends the action after this single run.
                return true;
            }
        };
    }
}
