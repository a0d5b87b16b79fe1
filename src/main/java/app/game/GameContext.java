/*
 * Groups a persistence manager, a store for two-player board game states and a status provider
 * under one object, with the same four type parameters as the persistence manager. All three
 * references are final and set once in the constructor.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import pieces.PieceType;
import storage.StateStore;

public class GameContext<TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    public final StatusProvider statusProvider;

    public final PersistenceManager<TYPE, COORD, DIM, MOVE> persistence;
    /**
     * Its element type is the same TwoPlayerBoardGameState that PersistenceManager produces, so
     * both fields work on states of one shape.
     */
    public final StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore;

    public GameContext(PersistenceManager<TYPE, COORD, DIM, MOVE> persistence,
                StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore,
                StatusProvider statusProvider) {
        this.statusProvider = statusProvider;
        this.persistence = persistence;
        this.stateStore = stateStore;
    }
}
