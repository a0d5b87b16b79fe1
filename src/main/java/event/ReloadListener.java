/*
 * Rebuilds the cell layer's layout and then its cell bounds each time a refresh event arrives;
 * other event types are ignored.
 */
package event;

import com.rensalix.serializable.tile.Dimension;

import board.CellLayer;

/**
 * On REFRESH_VIEW, lays out the cell layer again. Each rebuild of the layer subscribes a new one
 * in place of the last, for the dimension it builds. Kind 1 is the only kind callers use.
 */
public final class ReloadListener implements EventListener {
    public final CellLayer layer;

    public ReloadListener(CellLayer layer, Dimension dimension, int kind) {
        this.layer = layer;
    }

    @Override
    public void onEvent(Event event) {
        // Casts every event, so anything posted on this bus that is not a BaseGameEvent ends in
        // ClassCastException.
        if (((BaseGameEvent) event).getType() == EventType.REFRESH_VIEW) {
            layer.updateLayout();
            layer.updateCellBounds();
        }
    }
}
