package app.fen;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import layout.BoardLayout;
import notation.SymbolTable;
import piece.Piece;

/**
 * Builds a game board from Forsyth-Edwards Notation (FEN).
 */
public final class FenBoardBuilder {

  /**
   * Entries for '.' or digits are not listed in PieceSymbolMap, so such cells get whatever the
   * lookup returns for a missing key.
   */
  public final SymbolTable symbolMap = new PieceSymbolMap();

  /**
   * Parses a chess board configuration from the lines corresponding to the
   * "piece placement" field of FEN. Each line corresponds to a row of the
   * board. The first line describes the last row and the last line describes
   * the first row.
   */
  public final BoardLayout parseBoard(Dimension dim, String[] pieceFenLines) {
    BoardLayout board = new BoardLayout(dim);
    int numRows = dim.getNumberOfRows();
    for (Cell cell : dim) {
      // Lines run top to bottom, so row r reads line numRows - 1 - r; on 8 rows, row 0 reads the
      // last line. Each line needs one character per column.
      char symbol = pieceFenLines[numRows - 1 - cell.getRow()].charAt(cell.getColumn());
      Piece piece = (Piece) symbolMap.symbols.get(symbol);
      board.put(cell, piece);
    }
    return board;
  }
}
