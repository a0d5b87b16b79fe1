/*
 * Adds editing to a board model: clear empties it, setPiece places one piece.
 */
package model;

import com.rensalix.serializable.tile.Cell;

import pieces.PieceType;

/**
 * A board that an editor fills piece by piece.
 */
public interface MutableBoard extends BoardModel {
  void clear();

  void setPiece(Cell cell, PieceType piece);
}
