/*
 * Keeps a board's pieces in two parallel int grids indexed by Cells.indexOf. One holds piece-type
 * ids, which the factory turns back into pieces; the other holds per-piece ids, handed out from
 * pieceCount. put, remove, move and clear always write both grids together, which keeps the -1
 * empty marker in step. copy gives a board whose grids change independently of this one.
 */
package boards;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import grid.IntGrid;

import java.util.Arrays;

import piece.PieceFactory;
import piece.PieceKind;
import util.Cells;

/**
 * Pieces on the cells of a board. types holds each cell's type id and indices its piece id; -1
 * marks an empty cell. A piece keeps its id when it moves, so a move can be followed piece by
 * piece.
 */
public class PieceBoard<T extends PieceKind> implements pieces.PieceBoard<T> {
  public final PieceFactory<T> factory;
  public final Dimension dimension;
  public final IntGrid types;
  public final IntGrid indices;

  /** Pieces put since the last clear; the next put gives its piece this id. */
  public int pieceCount;

  public PieceBoard(PieceFactory<T> factory, Dimension dimension) {
    this.factory = factory;
    this.dimension = dimension;
    // Both grids start full of -1, so a new board is empty.
    this.types = new IntGrid(dimension, -1);
    this.indices = new IntGrid(dimension, -1);
  }

  public T get(Cell cell) {
    int type = types.values[Cells.indexOf(cell, dimension)];
    // The -1 test comes first so the factory is never asked for -1, which ChessPieceType.Factory,
    // for one, cannot map.
    return type == -1 ? null : factory.create(type);
  }

  public boolean isEmpty(Cell cell) {
    return indices.values[Cells.indexOf(cell, dimension)] == -1;
  }

  /** Places a new piece, replacing whatever stood on the cell. */
  public void put(Cell cell, T piece) {
    int index = Cells.indexOf(cell, dimension);
    types.values[index] = piece.getId();
    // Post-increment: the first piece after a clear gets id 0 and the next gets 1. Ids are not
    // reused when a piece is removed or replaced.
    indices.values[index] = pieceCount++;
  }

  public void remove(Cell cell) {
    int index = Cells.indexOf(cell, dimension);
    types.values[index] = -1;
    indices.values[index] = -1;
  }

  /** Moves the piece with its id; a piece on the target cell is taken off. */
  public void move(Cell from, Cell to) {
    int fromIndex = Cells.indexOf(from, dimension);
    int toIndex = Cells.indexOf(to, dimension);
    // Type and id are copied to the target first, overwriting any piece there; only then is the
    // source cleared.
    types.values[toIndex] = types.values[fromIndex];
    indices.values[toIndex] = indices.values[fromIndex];
    remove(from);
  }

  public void clear() {
    Arrays.fill(types.values, -1);
    Arrays.fill(indices.values, -1);
    // Resetting the counter makes ids start again from 0.
    pieceCount = 0;
  }

  /** A board of its own with the same pieces, ids and dimension object. */
  @Override
  public PieceBoard<T> copy() {
    PieceBoard<T> copy = new PieceBoard<>(factory, dimension);
    copy.types.copyFrom(types);
    copy.indices.copyFrom(indices);
    // The counter is copied too, so a put on the copy continues the numbering instead of repeating
    // ids.
    copy.pieceCount = pieceCount;
    return copy;
  }

  @Override
  public Dimension coordinates() {
    return dimension;
  }

  @Override
  public int pieceIdAt(Coordinate cell) {
    // A Coordinate that is not a Cell fails this cast with ClassCastException.
    return indices.values[Cells.indexOf((Cell) cell, dimension)];
  }

  @Override
  public int typeIndexAt(Coordinate cell) {
    return types.values[Cells.indexOf((Cell) cell, dimension)];
  }

  @Override
  public T pieceAt(Coordinate cell) {
    return get((Cell) cell);
  }
}
