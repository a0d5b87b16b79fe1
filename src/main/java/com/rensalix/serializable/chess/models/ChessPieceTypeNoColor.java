/*
 * Six colourless chess kinds. from reads the kind stored on a coloured piece, and to goes the
 * other way by searching the coloured pieces for this kind and the given side.
 */
package com.rensalix.serializable.chess.models;

import com.rensalix.serializable.side.GameSide;

/**
 * A chess piece without its colour. It also names the piece a pawn is promoted to; its ordinal is
 * what a saved move stores for the promotion.
 */
public enum ChessPieceTypeNoColor {
  KING,
  QUEEN,
  ROOK,
  BISHOP,
  KNIGHT,
  PAWN;

  public static ChessPieceTypeNoColor from(ChessPieceType pieceType) {
    return pieceType.noColor;
  }

  /**
   * The piece of this kind for the given side, e.g. QUEEN for SECOND gives BLACK_QUEEN.
   */
  public ChessPieceType to(GameSide side) {
    // A linear scan over all twelve pieces in id order; for example, KNIGHT for FIRST stops at
    // WHITE_KNIGHT, id 4.
    for (ChessPieceType pieceType : ChessPieceType.CACHED_VALUES) {
      if (pieceType.noColor == this && pieceType.getSide() == side) {
        return pieceType;
      }
    }
    // Reached only when no piece has the given side, as with a null side.
    throw new IllegalStateException("No piece " + this + " for " + side);
  }
}
