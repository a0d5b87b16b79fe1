/*
 * An immutable pair created only through of, which makes a new object on each call, so two equal
 * steps are not the same instance.
 */
package geometry;

/**
 * A step between cells: rows and columns to add.
 */
public final class Displacement {
  public final int displacementRow;
  public final int displacementColumn;

  private Displacement(int displacementRow, int displacementColumn) {
    this.displacementRow = displacementRow;
    this.displacementColumn = displacementColumn;
  }

  public static Displacement of(int displacementRow, int displacementColumn) {
    return new Displacement(displacementRow, displacementColumn);
  }
}
