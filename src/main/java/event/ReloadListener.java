package event;

import com.rensalix.serializable.tile.Dimension;

import board.CellLayer;

/**
 * On REFRESH_VIEW, lays out the cell layer again if it still shows the dimension it had when this
 * listener was subscribed; listeners left from earlier dimensions do nothing. Kind 1 is the only
 * kind callers use.
 */
public final class ReloadListener implements EventListener {
    public final CellLayer layer;
    public final Dimension dimension;

    public ReloadListener(CellLayer layer, Dimension dimension, int kind) {
        this.layer = layer;
        this.dimension = dimension;
    }

    @Override
    public void onEvent(Event event) {
        if (((BaseGameEvent) event).getType() == EventType.REFRESH_VIEW && layer.dimension == dimension) {
            layer.updateLayout();
            layer.updateCellBounds();
        }
    }
}
