/*
 * Twelve coloured chess pieces, each bound to a side and to its colourless kind. A piece's id is
 * its position in the declaration. The Factory turns an id back into its piece through the cached
 * values array, so ids and array indices always agree.
 */
package com.rensalix.serializable.chess.models;

import app.pieces.PieceRef;
import com.rensalix.serializable.side.GameSide;
import kind.GameKind;
import piece.Piece;
import piece.PieceFactory;

/**
 * A chess piece with its colour. White pieces belong to {@link GameSide#FIRST}. The id is the
 * ordinal: white king to pawn are 0 to 5, black king to pawn 6 to 11.
 */
public enum ChessPieceType implements GameKind, Piece, PieceRef {
  WHITE_KING(GameSide.FIRST, ChessPieceTypeNoColor.KING),
  WHITE_QUEEN(GameSide.FIRST, ChessPieceTypeNoColor.QUEEN),
  WHITE_ROOK(GameSide.FIRST, ChessPieceTypeNoColor.ROOK),
  WHITE_BISHOP(GameSide.FIRST, ChessPieceTypeNoColor.BISHOP),
  WHITE_KNIGHT(GameSide.FIRST, ChessPieceTypeNoColor.KNIGHT),
  WHITE_PAWN(GameSide.FIRST, ChessPieceTypeNoColor.PAWN),
  BLACK_KING(GameSide.SECOND, ChessPieceTypeNoColor.KING),
  BLACK_QUEEN(GameSide.SECOND, ChessPieceTypeNoColor.QUEEN),
  BLACK_ROOK(GameSide.SECOND, ChessPieceTypeNoColor.ROOK),
  BLACK_BISHOP(GameSide.SECOND, ChessPieceTypeNoColor.BISHOP),
  BLACK_KNIGHT(GameSide.SECOND, ChessPieceTypeNoColor.KNIGHT),
  BLACK_PAWN(GameSide.SECOND, ChessPieceTypeNoColor.PAWN);

  /**
   * values(), made once; indexed by id.
   */
  public static final ChessPieceType[] CACHED_VALUES = values();

  private final GameSide side;
  /**
   * Package-private so that ChessPieceTypeNoColor can read it directly in from and to.
   */
  final ChessPieceTypeNoColor noColor;

  ChessPieceType(GameSide side, ChessPieceTypeNoColor noColor) {
    this.side = side;
    this.noColor = noColor;
  }

  public GameSide getSide() {
    return side;
  }

  @Override
  public int getId() {
    // Reordering the constants changes every id, and with it the meaning of ids already held, such
    // as the type ids a PieceBoard stores.
    return ordinal();
  }

  /**
   * Turns an id back into its piece.
   */
  public static class Factory implements PieceFactory<ChessPieceType> {

    @Override
    public ChessPieceType create(int id) {
      // Ids outside 0 to 11 throw ArrayIndexOutOfBoundsException; PieceBoard.get checks for its -1
      // empty marker before calling this.
      return CACHED_VALUES[id];
    }
  }
}
