/*
 * An EnumMap keyed by Edges.Edge holds at most one neighbour for each edge.
 */
package actor;

import java.util.EnumMap;
import java.util.Map;

import border.Edges;
import holder.ValueHolder;

/**
 * A cell's neighbour on each edge; attaching to an edge replaces what was there.
 */
public final class EdgeSlots {
    /**
     * An edge with nothing attached has no key, so get returns null for it.
     */
    public final Map<Edges.Edge, ValueHolder<CellTile>> slots = new EnumMap<>(Edges.Edge.class);

    public void attach(Edges.Edge edge, ValueHolder<CellTile> neighbour) {
        slots.put(edge, neighbour);
    }
}
