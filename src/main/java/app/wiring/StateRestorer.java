package app.wiring;

import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import state.StateBase;

/**
 * Its constructor ignores the module argument and adds nothing to StateBase.
 */
public class StateRestorer extends StateBase<TwoPlayerBoardGameState<Cell, Dimension, ChessPieceMove>> {

    public StateRestorer(EmptyModule module) {
    }

}
