/*
 * Describes a board's rows and columns, checks whether a cell lies inside, and walks all cells in
 * row-major order through a fresh iterator that turns a running index into a cell.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The size of a rectangular board. Iterating gives every cell row by row, row 0 first and each row
 * from column 0, so the n-th cell has index row * columns + column.
 */
public final class Dimension implements DimensionType<Cell>, Iterable<Cell> {

  private final int rows;
  private final int columns;

  private Dimension(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }

  public static Dimension of(int rows, int columns) {
    return new Dimension(rows, columns);
  }

  public int getNumberOfRows() {
    return rows;
  }

  public int getNumberOfColumns() {
    return columns;
  }

  /**
   * The number of cells.
   */
  public int getSize() {
    return rows * columns;
  }

  public boolean isValid(Cell cell) {
    // Valid rows run from 0 to rows - 1 and valid columns from 0 to columns - 1, so on an 8x8
    // board the cell (8,0) is invalid.
    return cell.getRow() >= 0 && cell.getRow() < rows
        && cell.getColumn() >= 0 && cell.getColumn() < columns;
  }

  @Override
  public Iterator<Cell> iterator() {
    return new Iterator<Cell>() {
      // Each iterator call gets its own index, so several loops can walk one dimension without
      // disturbing each other.
      private int index = 0;

      @Override
      public boolean hasNext() {
        return index < getSize();
      }

      @Override
      public Cell next() {
        // Checked before the division, so a board with zero cells throws NoSuchElementException
        // here instead of dividing by zero.
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        // On an 8x8 board, index 10 gives row 1, column 2.
        Cell cell = Cell.of(index / columns, index % columns);
        index++;
        return cell;
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Dimension)) {
      return false;
    }
    Dimension other = (Dimension) o;
    return rows == other.rows && columns == other.columns;
  }

  @Override
  public int hashCode() {
    return 31 * rows + columns;
  }

  @Override
  public String toString() {
    return rows + "x" + columns;
  }
}
