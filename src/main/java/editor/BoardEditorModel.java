/*
 * Subclasses supply the palette's grid size, each side's placeable piece ids, their names and the
 * reset. The base only holds the board and the bus, and notifyChanged posts an
 * EDITOR_BOARD_UPDATED event on that bus.
 */
package editor;

import com.rensalix.serializable.side.GameSide;

import java.util.List;

import events.BaseGameEvent;
import events.BoardUpdatedEvent;
import events.EventSource;
import model.MutableBoard;

/**
 * The model of a board editor: the board being edited, the palette of pieces to place on it, and
 * a notice on the event bus whenever the board changed.
 */
public abstract class BoardEditorModel {
    public final EventSource<BaseGameEvent> eventSource;
    public final MutableBoard board;

    protected BoardEditorModel(EventSource<BaseGameEvent> eventSource, MutableBoard board) {
        this.eventSource = eventSource;
        this.board = board;
    }

    public abstract int getPaletteColumnCount();

    public abstract int getPaletteRowCount();

    /** The piece ids a side can place, in palette order. */
    public abstract List<Integer> getPieceIds(GameSide side);

    public abstract String getPieceName(int pieceId);

    /** Puts the board back in the start position. */
    public abstract void resetBoard();

    /** Posts that the board changed. */
    public void notifyChanged() {
        // Posted on the caller's thread, so every bus listener has run before this returns.
        eventSource.post(new BoardUpdatedEvent());
    }
}
