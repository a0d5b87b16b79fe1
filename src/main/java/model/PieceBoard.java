/*
 * Adapts boards.PieceBoard to the editor's MutableBoard interface, narrowing getDimension to
 * Dimension and accepting pieces as PieceType.
 */
package model;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import piece.PieceFactory;
import piece.PieceKind;
import pieces.PieceType;

/**
 * The piece board as a board editor uses it.
 */
public class PieceBoard<T extends PieceKind> extends boards.PieceBoard<T> implements MutableBoard {

  public PieceBoard(PieceFactory<T> factory, Dimension dimension) {
    super(factory, dimension);
  }

  @Override
  public Dimension getDimension() {
    return dimension;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setPiece(Cell cell, PieceType piece) {
    // The cast is unchecked and erased, so a piece of another kind is stored without error here.
    put(cell, (T) piece);
  }
}
