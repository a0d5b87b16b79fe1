/*
 * Holds the four collaborators a board controller needs, fixed at construction: a provider of move
 * sources, the board controller, an event source of game events and a lock state. The constructor
 * only stores them.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import chessboard.LockState;
import events.BaseGameEvent;
import events.EventSource;
import pieces.PieceType;
import players.MoveProvider;

public class ControllerDeps<TYPE extends PieceType, MOVE extends PieceMove> {

    public final LockState settings;
    public final EventSource<BaseGameEvent> timer;
    public final BoardController<TYPE, Cell, Dimension, MOVE> board;
    /**
     * Kept as an unresolved provider rather than a MoveProvider, so each user calls get() at the
     * moment a move source is needed.
     */
    public final javax.inject.Provider<MoveProvider<MOVE>> moveSource;

    public ControllerDeps(javax.inject.Provider<MoveProvider<MOVE>> moveSource,
                   BoardController<TYPE, Cell, Dimension, MOVE> board,
                   EventSource<BaseGameEvent> timer,
                   LockState settings) {
        this.moveSource = moveSource;
        this.board = board;
        this.timer = timer;
        this.settings = settings;
    }
}
