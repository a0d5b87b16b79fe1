/*
 * Each constant builds its Displacement once from (rows, columns); for example, UP_RIGHT is (1,
 * 1), one row up and one column right. DIRECTIONS caches values(), which otherwise returns a new
 * array on every call.
 */
package geometry;

/**
 * The eight directions on a board, clockwise from UP (towards higher rows); RIGHT, DOWN and LEFT
 * have ordinals 2, 4 and 6.
 */
public enum Direction {
  UP(1, 0),
  UP_RIGHT(1, 1),
  RIGHT(0, 1),
  DOWN_RIGHT(-1, 1),
  DOWN(-1, 0),
  DOWN_LEFT(-1, -1),
  LEFT(0, -1),
  UP_LEFT(1, -1);

  public static final Direction[] DIRECTIONS = values();

  public final Displacement vector;

  Direction(int rows, int columns) {
    this.vector = Displacement.of(rows, columns);
  }
}
