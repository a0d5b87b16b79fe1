/*
 * Reacts to queue events by re-laying out a cell layer and rewiring its cells. On a view refresh
 * or a move, cell bounds are recomputed first. Then each cell that has an actor is shown or hidden
 * according to whether the shared cell map marks it active. Each active cell's edge slots are then
 * attached to the tiles of its neighbouring cells. Every other event type is ignored.
 */
package board;

import actor.CellActor;
import actor.CellTile;
import actor.EdgeSlots;
import border.Edges;
import com.rensalix.serializable.tile.Cell;
import event.BaseGameEvent;
import event.Event;
import event.EventListener;
import event.EventType;
import geometry.Direction;
import holder.ValueHolder;

public final class BoardRefreshListener implements EventListener {
    public final CellLayer layer;

    public BoardRefreshListener(final CellLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void onEvent(Event event) {
        CellLayer layer = this.layer;
        // The cast assumes every event on this queue is a BaseGameEvent; any other event type
        // throws ClassCastException before the type check runs.
        BaseGameEvent baseGameEvent = (BaseGameEvent) event;
        if (baseGameEvent.getType() == EventType.REFRESH_VIEW ||
                baseGameEvent.getType() == EventType.MOVE_MADE) {
            layer.updateCellBounds();
            for (Cell cell : layer.dimension) {
                // Cells with no actor in the layer's map are skipped entirely: they are neither
                // shown, hidden nor wired.
                CellActor actor = (CellActor) layer.cells.get(cell);
                if (actor != null) {
                    final boolean isActive = layer.deps.cellMap.isActive(cell);
                    actor.setVisible(isActive);

                    if (isActive) {
                        for (Direction direction : Direction.DIRECTIONS) {
                            final Cell neighbour = layer.deps.cellMap.neighbour(cell,
                                    direction);
                            // When a direction has no neighbour, as at the board's border, that
                            // slot receives no attach call and keeps whatever it held before.
                            if (neighbour != null) {
                                final EdgeSlots slots = actor.edges;
                                Edges.Edge dir = Edges.Edge.north;
                                // Only the four main directions map to their own edge
                                final int ordinal = direction.ordinal();
                                // Ordinals 0, 2, 4 and 6 give north, east, south and west; the
                                // diagonals have no edge.
                                if (ordinal == 2) {
                                    dir = Edges.Edge.east;
                                } else if (ordinal == 4) {
                                    dir = Edges.Edge.south;
                                } else if (ordinal == 6) {
                                    dir = Edges.Edge.west;
                                } else if (ordinal != 0) {
                                    continue;
                                }
                                // The holder wraps whatever layer.cells stores for the neighbour,
                                // even when that neighbour is inactive and was hidden above.
                                slots.attach(dir, new ValueHolder<CellTile>((CellTile) layer.cells.get(neighbour)));
                            }
                        }
                    }
                }
            }
        }
    }
}
