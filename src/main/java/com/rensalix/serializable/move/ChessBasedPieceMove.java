/*
 * Describes a piece move by its start and end cells, with a check for whether both cells lie on
 * the board.
 */
package com.rensalix.serializable.move;

import com.rensalix.serializable.tile.Cell;

/**
 * A move that takes a piece from one cell to another.
 */
public interface ChessBasedPieceMove extends PieceMove {

  /**
   * Whether both cells are on the board; only then are they worth marking.
   */
  boolean isOnboardMove();

  Cell getFromCell();

  Cell getToCell();
}
