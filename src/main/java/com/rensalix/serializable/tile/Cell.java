/*
 * Represents one board square as an immutable row and column pair that is compared by value.
 */
package com.rensalix.serializable.tile;

/**
 * An immutable board square. Row 0 is the first player's home row and column 0 is the left-most
 * column (file a).
 */
public final class Cell implements Coordinate {

  private final int row;
  private final int column;

  private Cell(int row, int column) {
    this.row = row;
    this.column = column;
  }

  /**
   * Makes a new object on each call, so compare cells with equals, not ==; no range check is done
   * here.
   */
  public static Cell of(int row, int column) {
    return new Cell(row, column);
  }

  public int getRow() {
    return row;
  }

  public int getColumn() {
    return column;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Cell)) {
      return false;
    }
    Cell other = (Cell) o;
    return row == other.row && column == other.column;
  }

  @Override
  public int hashCode() {
    // Cell (1,4) hashes to 35; distinct cells can share a hash, e.g. (0,31) and (1,0) both give
    // 31.
    return 31 * row + column;
  }

  /**
   * Algebraic name: the column as a letter from 'a' and the row counted from 1, e.g. "e2" for row
   * 1, column 4. The engine replays moves by reading this text.
   */
  @Override
  public String toString() {
    return String.valueOf((char) ('a' + column)) + (row + 1);
  }
}
