/*
 * Wraps the Edge enum, whose constants run clockwise from north.
 */
package border;

/**
 * The four edges of a cell.
 */
public final class Edges {
    public enum Edge {
        north,
        east,
        south,
        west
    }
}
