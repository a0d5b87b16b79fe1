package app.fen;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.chess.models.ChessPieceType;

import java.util.HashMap;
import java.util.Iterator;

import notation.SymbolTable;

/**
 * Maps each piece of the FEN chess piece notation system to its corresponding
 * piece type.
 */
public final class PieceSymbolMap extends SymbolTable {

  public PieceSymbolMap() {
    super(createSymbolMap(), null);
  }

  // Holds both the lower case (black) and upper case (white) symbols.
  private static HashMap createSymbolMap() {
    // Twelve entries: each of the six lower-case symbols is added together with its upper-case
    // form.
    HashMap map = new HashMap<>(16);
    Iterator iterator = ImmutableList.of('r', 'n', 'b', 'q', 'k', 'p').iterator();
    while (iterator.hasNext()) {
      char symbol = (Character) iterator.next();
      map.put(symbol, pieceTypeOf(symbol));
      map.put(Character.toUpperCase(symbol), pieceTypeOf(Character.toUpperCase(symbol)));
    }
    return map;
  }

  /**
   * Returns the chess piece type given the provided FEN symbol.
   */
  public static ChessPieceType pieceTypeOf(char symbol) {
    switch (symbol) {
    case 'r':
      return ChessPieceType.BLACK_ROOK;
    case 'n':
      return ChessPieceType.BLACK_KNIGHT;
    case 'b':
      return ChessPieceType.BLACK_BISHOP;
    case 'q':
      return ChessPieceType.BLACK_QUEEN;
    case 'k':
      return ChessPieceType.BLACK_KING;
    case 'p':
      return ChessPieceType.BLACK_PAWN;
    case 'R':
      return ChessPieceType.WHITE_ROOK;
    case 'N':
      return ChessPieceType.WHITE_KNIGHT;
    case 'B':
      return ChessPieceType.WHITE_BISHOP;
    case 'Q':
      return ChessPieceType.WHITE_QUEEN;
    case 'K':
      return ChessPieceType.WHITE_KING;
    case 'P':
      return ChessPieceType.WHITE_PAWN;
    }
    return null;
  }
}
