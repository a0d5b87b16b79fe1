/*
 * Event listener that, on REFRESH_VIEW events only, clears a HintLayer when kind is 0 and resets a
 * BoardOverlay for any other kind.
 */
package chessboard;

import java.util.Objects;

import events.BaseGameEvent;
import events.Event;
import events.EventListener;
import events.EventType;
import overlay.BoardOverlay;

public final class RefreshListener implements EventListener {

    // 0: target is a HintLayer, otherwise a BoardOverlay
    public final int kind;

    public final Object target;

    /**
     * target must match kind, since onEvent casts it accordingly and a mismatch throws
     * ClassCastException.
     */
    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Event event) {
        EventType refreshType = EventType.REFRESH_VIEW;

        // Any non-zero kind takes the default branch.
        switch (kind) {

            default: {
                BoardOverlay handler = (BoardOverlay) target;
                BaseGameEvent baseEvent = (BaseGameEvent) event;
                Objects.requireNonNull(handler);

                if (baseEvent.getType() == refreshType) {
                    handler.reset();
                }
                return;
            }

            case 0: {
                HintLayer hintLayer = (HintLayer) target;
                BaseGameEvent baseEvent = (BaseGameEvent) event;
                Objects.requireNonNull(hintLayer);

                if (baseEvent.getType() == refreshType) {
                    hintLayer.clear();
                }
            }
        }

    }
}
