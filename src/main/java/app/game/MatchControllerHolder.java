/*
 * Wraps a single MatchController in a final field, so it can be passed and injected as one object,
 * and the holder adds no behavior of its own.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import kind.GameKind;

public class MatchControllerHolder<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final MatchController<TYPE, COORD, DIM, MOVE> matchController;

    public MatchControllerHolder(MatchController<TYPE, COORD, DIM, MOVE> matchController) {
        this.matchController = matchController;
    }
}
