/*
 * A flat int array over a dimension, with every value starting at fill.
 */
package grid;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * One int per cell of a dimension, stored row by row (index row * columns + column).
 */
public final class IntGrid {
  public final Dimension dimension;
  public final int[] values;

  public IntGrid(Dimension dimension, int fill) {
    this.dimension = dimension;
    this.values = new int[dimension.getSize()];
    Arrays.fill(values, fill);
  }

  /** Overwrites every value with other's; both grids must have the same size. */
  public void copyFrom(IntGrid other) {
    // Copies values.length entries, so a smaller other makes arraycopy throw
    // IndexOutOfBoundsException, and a larger one has its tail ignored.
    System.arraycopy(other.values, 0, values, 0, values.length);
  }
}
