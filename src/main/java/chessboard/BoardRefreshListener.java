/*
 * Listens on the event bus and, on REFRESH_VIEW events only, resets the three markers of its
 * AnimatedBoardView and then redraws them from the current game state. Other event types are
 * ignored.
 */
package chessboard;

import java.util.Objects;

import events.BaseGameEvent;
import events.Event;
import events.EventListener;
import events.EventType;

public final class BoardRefreshListener implements EventListener {

    public final AnimatedBoardView board;

    @Override
    public final void onEvent(Event event) {
        AnimatedBoardView animatedBoard = board;
        BaseGameEvent baseEvent = (BaseGameEvent) event;
        Objects.requireNonNull(animatedBoard);

        if (baseEvent.getType() == EventType.REFRESH_VIEW) {
            // Markers are reset before updateMarkers, so they are redrawn from scratch rather than
            // layered on old state.
            animatedBoard.checkedMarker.reset();
            animatedBoard.lastMoveToMarker.reset();

            animatedBoard.lastMoveFromMarker.reset();
            animatedBoard.updateMarkers();
        }

    }

    public BoardRefreshListener(AnimatedBoardView board) {
        this.board = board;
    }
}
