/*
 * Generic in both the coordinate and the dimension type; getDimension returns the dimension value.
 */
package api;

/**
 * The size of the game's board.
 */
public interface DimensionProvider<COORD, DIM> {
  DIM getDimension();
}
