package actor;

/**
 * An actor standing for one board cell, as its neighbours are linked to it.
 */
public interface CellTile {
}
