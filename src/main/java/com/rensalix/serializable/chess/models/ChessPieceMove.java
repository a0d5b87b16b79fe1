/*
 * Immutable move value: two cells and a promotion choice, fixed at construction and read back
 * through getters. For the board-move contract it reports its two cells and that it stays on the
 * board.
 */
package com.rensalix.serializable.chess.models;

import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * A chess move from one cell to another. The preferred promotion is used only when a pawn reaches
 * the last row; {@link #of(Cell, Cell)} prefers a queen.
 */
public final class ChessPieceMove implements ChessBasedPieceMove {

  private final Cell fromCell;
  private final Cell toCell;
  /**
   * Stored as given; nothing here checks it against the piece that moves.
   */
  private final ChessPieceTypeNoColor preferredPromotion;

  public ChessPieceMove(Cell fromCell, Cell toCell, ChessPieceTypeNoColor preferredPromotion) {
    this.fromCell = fromCell;
    this.toCell = toCell;
    this.preferredPromotion = preferredPromotion;
  }

  /**
   * A shortcut for ordinary moves; any other promotion needs the constructor.
   */
  public static ChessPieceMove of(Cell fromCell, Cell toCell) {
    return new ChessPieceMove(fromCell, toCell, ChessPieceTypeNoColor.QUEEN);
  }

  @Override
  public Cell getFromCell() {
    return fromCell;
  }

  @Override
  public Cell getToCell() {
    return toCell;
  }

  public ChessPieceTypeNoColor getPreferredPromotion() {
    return preferredPromotion;
  }

  /**
   * Chess moves always go between two cells of the board.
   */
  @Override
  public boolean isOnboardMove() {
    return true;
  }

  /**
   * The two cells in algebraic form, e.g. "e2e4".
   */
  @Override
  public String toString() {
    // No separator is placed between the two cells.
    return fromCell.toString() + toCell.toString();
  }
}
