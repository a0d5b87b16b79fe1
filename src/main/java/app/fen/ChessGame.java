/*
 * Holds the state of a chess game on an 8x8 board and applies chess rules to it, with row 0 as
 * White's back rank and row 7 as Black's. tryMove checks a proposed move against the piece's
 * movement pattern. It then plays the move on the board in dry-run mode, rejects it if the mover's
 * own king would be attacked, and restores the board. makeMove commits a move through executeMove,
 * which updates castling rights, flips the side to move, rebuilds the piece-index lookup and
 * records the position for repetition counting. getResult combines checks for checkmate,
 * stalemate, material and repetition. sideToMove and the castling flags are shared by all these
 * steps.
 */
package app.fen;

import boards.PieceBoard;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import common.Utils;

import game.AbstractBoardGame;

import geometry.Direction;
import geometry.Displacement;

import grid.IntGrid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import material.MaterialInfo;

import piece.PieceFactory;

import result.PlayerState;

import util.AppUtils;
import util.Assertions;

/**
 * The rules of a game containing chess pieces.
 */
public class ChessGame extends AbstractBoardGame<ChessPieceType, ChessPieceMove> implements ChessPosition {

  /**
   * Eight rows by eight columns; iterating it visits every cell, which every full-board scan below
   * relies on.
   */
  public static final Dimension BOARD_DIMENSION = Dimension.of(8, 8);

  /**
   * Counts how often each position key built by recordPosition has occurred; a count of three sets
   * repetitionDraw. Cleared by reset and copied by the copy constructor.
   */
  public final Map<String, Integer> positionCounts;

  // Facilitates quick lookup of a chess piece cell location by piece ID.
  public final Cell[] cellsByPieceIndex;

  /**
   * Controls which player can move a piece. Alternates between each white and
   * black turn after a move has been made.
   *
   * <p>Each game starts with {@link GameSide#FIRST}, which represents
   * {@link ChessPieceType#WHITE_KING the white king} and other white pieces.
   */
  public GameSide sideToMove;

  /**
   * Set by recordPosition when any key reaches three occurrences; only reset clears it, and
   * getResult reports it as a draw.
   */
  public boolean repetitionDraw = false;

  // Castling rights.
  public boolean whiteKingSideCastle = true;
  public boolean whiteQueenSideCastle = true;
  public boolean blackKingSideCastle = true;
  public boolean blackQueenSideCastle = true;

  /**
   * Starts with an empty move history; reset then loads the starting position and records it, so
   * positionCounts begins with one entry.
   */
  public ChessGame(PieceFactory<ChessPieceType> pieceFactory) {
    super(pieceFactory, new PieceBoard<>(new ChessPieceType.Factory(), BOARD_DIMENSION), new ArrayList<>());

    sideToMove = GameSide.FIRST;
    positionCounts = new HashMap<>();
    // One slot per piece index; executeMove fills a slot with that piece's cell after each
    // committed move and leaves the rest null.
    cellsByPieceIndex = new Cell[64];
    reset();
  }

  /**
   * Counts the pieces of side, king included, by colourless type. insufficientMaterial is true
   * only when the side has a single piece. The second flag is also true when the side has exactly
   * two pieces and one of them is a bishop or a knight.
   */
  public final MaterialInfo getMaterialInfo(GameSide side) {
    int totalCount = 0;
    Map<ChessPieceTypeNoColor, Integer> countByPieceTypeNoColor = new HashMap<>();
    for (Cell cell : BOARD_DIMENSION) {
      ChessPieceType pieceType = board.get(cell);
      if (pieceType != null && pieceType.getSide() == side) {
        ++totalCount;
        ChessPieceTypeNoColor pieceTypeNoColor = ChessPieceTypeNoColor.from(pieceType);
        Integer count = countByPieceTypeNoColor.get(pieceTypeNoColor);
        if (count == null) {
          countByPieceTypeNoColor.put(pieceTypeNoColor, 1);
        } else {
          countByPieceTypeNoColor.put(pieceTypeNoColor, count + 1);
        }
      }
    }
    // Example: king plus knight gives totalCount 2 and a KNIGHT count of 1, so true; king plus
    // rook gives 2 with neither count equal to 1, so false; king plus two knights gives 3, so
    // false.
    boolean sufficientMaterial = totalCount == 1
        || (totalCount == 2
            && (Integer.valueOf(1).equals(countByPieceTypeNoColor.get(ChessPieceTypeNoColor.BISHOP))
                || Integer.valueOf(1).equals(countByPieceTypeNoColor.get(ChessPieceTypeNoColor.KNIGHT))));
    return new MaterialInfo(
        /* insufficientMaterial = */ totalCount == 1,
        sufficientMaterial);
  }

  /**
   * True only when hasMoveFrom reports no move for any of the 64 cells; getResult uses it for both
   * checkmate and stalemate.
   */
  public final boolean hasNoMoves() {
    for (Cell cell : BOARD_DIMENSION) {
      if (hasMoveFrom(cell)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Replaces the board contents with the pieces of eight FEN-style lines, with the first line for
   * row 7. Characters that pieceTypeOf does not map, such as '.', leave the cell empty. Side to
   * move, castling rights and history are not touched here.
   */
  public final void loadPosition(List<String> pieceFenLines) {
    // Only the row count and the first line's length are checked, yet every line must hold at
    // least eight characters because each is indexed by column.
    Assertions.check(pieceFenLines.size() == BOARD_DIMENSION.getNumberOfRows());
    Assertions.check(pieceFenLines.get(0).length() == BOARD_DIMENSION.getNumberOfColumns());
    board.clear();
    for (Cell cell : BOARD_DIMENSION) {
      // Rows are flipped: for row 0, line index 8 - 1 - 0 = 7 is read, so the last line "RNBQKBNR"
      // in reset lands on White's back rank.
      char pieceFenSymbol = pieceFenLines.get(BOARD_DIMENSION.getNumberOfRows() - 1 - cell.getRow())
          .charAt(cell.getColumn());
      ChessPieceType pieceType = PieceSymbolMap.pieceTypeOf(pieceFenSymbol);
      if (pieceType != null) {
        board.put(cell, pieceType);
      }
    }
  }

  /**
   * Encodes a boolean as one key character for recordPosition.
   */
  public final String toFlag(boolean f) {
    return f ? "1" : "0";
  }

  /**
   * Builds a position key of 64 cell characters, each a FEN letter or '.', then six flags: White
   * to move, the four castling rights, and whether the last move was a pawn double step. Equal
   * keys count as the same position.
   */
  public final void recordPosition() {
    StringBuilder positionAsString = new StringBuilder();
    for (Cell cell : BOARD_DIMENSION) {
      ChessPieceType pieceType = board.get(cell);
      String fen;
      if (pieceType == null) {
        fen = ".";
      } else {
        switch (pieceType) {
        case BLACK_KING:
          fen = "k";
          break;
        case BLACK_QUEEN:
          fen = "q";
          break;
        case BLACK_KNIGHT:
          fen = "n";
          break;
        case BLACK_BISHOP:
          fen = "b";
          break;
        case BLACK_ROOK:
          fen = "r";
          break;
        case BLACK_PAWN:
          fen = "p";
          break;
        case WHITE_KING:
          fen = "K";
          break;
        case WHITE_QUEEN:
          fen = "Q";
          break;
        case WHITE_KNIGHT:
          fen = "N";
          break;
        case WHITE_BISHOP:
          fen = "B";
          break;
        case WHITE_ROOK:
          fen = "R";
          break;
        case WHITE_PAWN:
          fen = "P";
          break;
        default:
          fen = null;
          break;
        }
      }
      positionAsString.append(fen);
    }
    positionAsString.append(toFlag(sideToMove == GameSide.FIRST));
    positionAsString.append(toFlag(whiteKingSideCastle));
    positionAsString.append(toFlag(whiteQueenSideCastle));
    positionAsString.append(toFlag(blackKingSideCastle));
    positionAsString.append(toFlag(blackQueenSideCastle));

    // This runs after the move is on the board, so the piece is read at the destination. A pawn
    // move in one column over two rows, such as (1,4) to (3,4), sets the flag, because en passant
    // then becomes possible.
    final ChessPieceMove lastMove = AppUtils.getLast(moveHistory, null);
    boolean lastMovedDoubleStep = false;
    if (lastMove != null) {
      ChessPieceType pieceType = board.get(lastMove.getToCell());
      if (pieceType != null && ChessPieceTypeNoColor.from(pieceType) == ChessPieceTypeNoColor.PAWN) {
        if (lastMove.getToCell().getColumn() == lastMove.getFromCell().getColumn()
            && Math.abs(lastMove.getToCell().getRow() - lastMove.getFromCell().getRow()) == 2) {
          lastMovedDoubleStep = true;
        }
      }
    }

    positionAsString.append(toFlag(lastMovedDoubleStep));

    String positionStr = positionAsString.toString();
    Integer count = positionCounts.get(positionStr);
    if (count == null) {
      count = 1;
    } else {
      ++count;
    }
    positionCounts.put(positionStr, count);

    // Testing at least three, not exactly three, keeps the flag set if the position recurs again.
    if (count >= 3) {
      repetitionDraw = true;
    }
  }

  @Override
  public GameSide getSideToMove() {
    return sideToMove;
  }

  /**
   * Returns whether move is legal for sideToMove without changing the game. Non-pawn moves that
   * match the piece's attack pattern are accepted first, and pawns and castling get their own
   * checks. Last, the move is played in dry-run mode and rejected if it leaves the mover's king
   * attacked.
   */
  @Override
  public boolean tryMove(PieceMove pieceMove) {
    ChessPieceMove move = (ChessPieceMove) pieceMove;
    boolean sufficientMoveRules;
    ChessPieceType pieceType = board.get(move.getFromCell());
    // Rejects an empty source cell or a piece of the side not to move; next, a destination holding
    // one of the mover's own pieces.
    if (pieceType == null || pieceType.getSide() != sideToMove) {
      sufficientMoveRules = false;
    } else {
      ChessPieceType destPieceType = board.get(move.getToCell());
      if (destPieceType != null && destPieceType.getSide() == sideToMove) {
        sufficientMoveRules = false;
      } else {
        ChessPieceTypeNoColor pieceTypeNoColor = ChessPieceTypeNoColor.from(pieceType);
        // King steps, knight jumps and unblocked queen, rook and bishop slides pass here. Pawns
        // are excluded because their attack pattern covers only diagonal captures. A king move
        // failing this test may still be castling, handled below.
        if (pieceTypeNoColor != ChessPieceTypeNoColor.PAWN
            && attacks(move.getFromCell(), move.getToCell())) {
          sufficientMoveRules = true;
        } else {
          switch (pieceTypeNoColor) {
          case PAWN: {
            // A pawn may shift at most one column: deltaCol 0 is a push onto an empty cell,
            // otherwise a diagonal capture.
            int deltaCol = move.getToCell().getColumn() - move.getFromCell().getColumn();
            if (Math.abs(deltaCol) > 1) {
              sufficientMoveRules = false;
            } else {
              int deltaRow = move.getToCell().getRow() - move.getFromCell().getRow();
              if (deltaCol == 0) {
                if (!board.isEmpty(move.getToCell())) {
                  sufficientMoveRules = false;
                } else {
                  int col = move.getFromCell().getColumn();
                  if (sideToMove == GameSide.FIRST) {
                    // White double step goes from row 1 to row 3 with row 2 empty in that column;
                    // the destination was checked empty just above. Example: (1,4) to (3,4) needs
                    // (2,4) and (3,4) empty.
                    sufficientMoveRules = (deltaRow == 1) ||
                        (move.getFromCell().getRow() == 1 && deltaRow == 2 && board.isEmpty(Cell.of(2, col)));
                  } else {
                    // Black mirrors this moving toward row 0: one row, or from row 6 to row 4 over
                    // an empty row 5.
                    sufficientMoveRules = (deltaRow == -1) ||
                        (move.getFromCell().getRow() == 6 && deltaRow == -2 && board.isEmpty(Cell.of(5, col)));
                  }
                }
              } else {
                if (sideToMove == GameSide.FIRST) {
                  if (deltaRow != 1) {
                    sufficientMoveRules = false;
                  } else {
                    // A diagonal onto any occupied cell is a capture, since a cell holding the
                    // mover's own piece was rejected earlier.
                    if (!board.isEmpty(move.getToCell())) {
                      sufficientMoveRules = true;
                    } else if (!moveHistory.isEmpty()) {
                      // En passant: the last move must be a double step of the neighbouring pawn.
                      ChessPieceMove lastMove = AppUtils.getLast(moveHistory, null);
                      // White may capture en passant only from row 4, right after a black pawn's
                      // move from row 6 to row 4 in the target column.
                      if (move.getFromCell().getRow() != 4
                          || !Utils.equal(lastMove.getFromCell(), Cell.of(6,
                              move.getToCell().getColumn()))
                          || !Utils.equal(lastMove.getToCell(), Cell.of(4,
                              move.getToCell().getColumn()))
                          || board.get(lastMove.getToCell()) != ChessPieceType.BLACK_PAWN) {
                        sufficientMoveRules = false;
                      } else {
                        sufficientMoveRules = true;
                      }
                    } else {
                      sufficientMoveRules = false;
                    }
                  }
                } else {
                  // Black pawns move toward row 0, so a diagonal step needs deltaRow -1.
                  if (deltaRow != -1) {
                    sufficientMoveRules = false;
                  } else {
                    if (!board.isEmpty(move.getToCell())) {
                      sufficientMoveRules = true;
                    } else if (!moveHistory.isEmpty()) {
                      ChessPieceMove lastMove = AppUtils.getLast(moveHistory, null);
                      // Mirror for black: only from row 3, right after a white pawn's move from
                      // row 1 to row 3 in the target column.
                      if (move.getFromCell().getRow() != 3
                          || !Utils.equal(lastMove.getFromCell(), Cell.of(1,
                              move.getToCell().getColumn()))
                          || !Utils.equal(lastMove.getToCell(), Cell.of(3,
                              move.getToCell().getColumn()))
                          || board.get(lastMove.getToCell()) != ChessPieceType.WHITE_PAWN) {
                        sufficientMoveRules = false;
                      } else {
                        sufficientMoveRules = true;
                      }
                    } else {
                      sufficientMoveRules = false;
                    }
                  }
                }
              }
            }
            break;
          }
          // Reached only when the king's move is not a one-cell step, so only castling remains.
          // The king must stand on its starting cell (row 0 or 7, column 4) and move to column 6
          // (king side) or column 2 (queen side) of the same row.
          case KING: {
            // Castling out of check is refused.
            if (isInCheck(sideToMove)) {
              sufficientMoveRules = false;
              break;
            }
            int kingRow = (sideToMove == GameSide.FIRST) ? 0 : 7;
            Cell initialKingCell = Cell.of(kingRow, 4);
            if (!move.getFromCell().equals(initialKingCell)) {
              sufficientMoveRules = false;
            } else if (move.getToCell().getRow() != kingRow) {
              sufficientMoveRules = false;
            } else if (move.getToCell().getColumn() != 2
                && move.getToCell().getColumn() != 6) {
              sufficientMoveRules = false;
            } else {
              boolean kingSideCastle = move.getToCell().getColumn() == 6;
              // The castling right for this side and wing must still be held.
              if ((sideToMove == GameSide.FIRST && kingSideCastle && !whiteKingSideCastle)
                  || (sideToMove == GameSide.FIRST && !kingSideCastle && !whiteQueenSideCastle)
                  || (sideToMove == GameSide.SECOND && kingSideCastle && !blackKingSideCastle)
                  || (sideToMove == GameSide.SECOND && !kingSideCastle && !blackQueenSideCastle)) {
                sufficientMoveRules = false;
              } else {
                Cell rookCell = Cell.of(kingRow, kingSideCastle ? 7 : 0);
                pieceType = board.get(rookCell);
                // The rook must be on its corner and belong to the mover. Calling attacks from the
                // rook to the king requires every cell between them to be empty; on the queen side
                // this includes column 1, which the king never crosses.
                if (pieceType == null
                    || ChessPieceTypeNoColor.from(pieceType) != ChessPieceTypeNoColor.ROOK
                    || pieceType.getSide() != sideToMove
                    || !attacks(rookCell, move.getFromCell())) {
                  sufficientMoveRules = false;
                } else {
                  // The king may not pass through or land on an attacked cell: columns 5 and 6 on
                  // the king side, 3 and 2 on the queen side. Its start cell was covered by the
                  // check test above.
                  if (isAttacked(Cell.of(kingRow, kingSideCastle ? 5 : 2),
                      sideToMove.opponent())
                      || isAttacked(Cell.of(kingRow, kingSideCastle ? 6 : 3),
                          sideToMove.opponent())) {
                    sufficientMoveRules = false;
                  } else {
                    sufficientMoveRules = true;
                  }
                }
              }
            }
            break;
          }
          default:
            sufficientMoveRules = false;
            break;
          }
        }
      }
    }
    // Moves failing the piece rules return before the board is touched.
    if (!sufficientMoveRules) {
      return false;
    }
    // The trial passes dryRun, so history, castling rights, sideToMove and position counts stay
    // unchanged, and isInCheck still tests the mover's own king.
    PieceBoard<ChessPieceType> boardCopy = board.copy();
    executeMove(move, true);
    sufficientMoveRules = !isInCheck(sideToMove);
    // Restores the board to its state before the trial move.
    Assertions.check(board.dimension == boardCopy.dimension);
    // Copying the three board fields back from the snapshot undoes any capture, rook move or
    // promotion made by the trial.
    board.pieceCount = boardCopy.pieceCount;
    board.types.copyFrom(boardCopy.types);
    board.indices.copyFrom(boardCopy.indices);
    return sufficientMoveRules;
  }

  /**
   * Whether the piece at {@code fromCell} attacks {@code toCell}, regardless of
   * what stands on {@code toCell}.
   */
  public final boolean attacks(Cell fromCell, Cell toCell) {
    boolean isAttacking = false;
    ChessPieceType pieceType = board.get(fromCell);
    if (pieceType == null) {
      return false;
    }
    // Each case decides whether the piece's pattern reaches toCell; sliding pieces also require
    // every cell between the two to be empty.
    switch (ChessPieceTypeNoColor.from(pieceType)) {
      case KING:
        isAttacking = !toCell.equals(fromCell)
            && Math.abs(toCell.getColumn() - fromCell.getColumn()) <= 1
            && Math.abs(toCell.getRow() - fromCell.getRow()) <= 1;
        break;
      case QUEEN:
        // Four axes, each checked both ways, give the queen eight rays; the rook uses the two
        // straight axes and the bishop the two diagonal ones.
        isAttacking = canAttackInDirection(fromCell, toCell, Direction.UP)
            || canAttackInDirection(fromCell, toCell, Direction.RIGHT)
            || canAttackInDirection(fromCell, toCell, Direction.UP_RIGHT)
            || canAttackInDirection(fromCell, toCell, Direction.UP_LEFT);
        break;
      case ROOK:
        isAttacking = canAttackInDirection(fromCell, toCell, Direction.UP)
            || canAttackInDirection(fromCell, toCell, Direction.RIGHT);
        break;
      case BISHOP:
        isAttacking = canAttackInDirection(fromCell, toCell, Direction.UP_RIGHT)
            || canAttackInDirection(fromCell, toCell, Direction.UP_LEFT);
        break;
      case KNIGHT: {
        // Example: from (0,1) to (2,2) the row delta is 2 and the column delta is 1, so the knight
        // attacks.
        int absDeltaRow = Math.abs(toCell.getRow() - fromCell.getRow());
        int absDeltaCol = Math.abs(toCell.getColumn() - fromCell.getColumn());
        isAttacking = (absDeltaRow == 1 && absDeltaCol == 2)
            || (absDeltaRow == 2 && absDeltaCol == 1);
        break;
      }
      case PAWN: {
        // Pawns attack only the two diagonal cells one row ahead: row + 1 for White, row - 1 for
        // Black. Forward pushes are not attacks.
        if (pieceType.getSide() == GameSide.FIRST) {
          isAttacking = (toCell.getRow() == fromCell.getRow() + 1)
              && Math.abs(toCell.getColumn() - fromCell.getColumn()) == 1;
        } else {
          isAttacking = (toCell.getRow() == fromCell.getRow() - 1)
              && Math.abs(toCell.getColumn() - fromCell.getColumn()) == 1;
        }
        break;
      }
    }
    return isAttacking;
  }

  /**
   * Whether the piece at {@code fromCell} can move in the direction represented
   * by {@code direction}, or in its opposite, without obstruction to
   * {@code toCell}. This allows any number of cells to be moved in the
   * direction -- i.e. this models sliding attacks.
   */
  public final boolean canAttackInDirection(Cell fromCell, Cell toCell, Direction direction) {
    // Tries the direction first, then its negation, so one call covers the whole line through
    // fromCell.
    if (canSlideTo(fromCell, toCell, direction.vector)) {
      return true;
    }
    Displacement oppositeDirection =
        Displacement.of(-direction.vector.displacementRow,
            -direction.vector.displacementColumn);
    return canSlideTo(fromCell, toCell, oppositeDirection);
  }

  /**
   * Steps from fromCell one cell at a time and returns true when toCell is reached before leaving
   * the board or meeting an occupied cell. The target's own contents are not examined. Example: a
   * rook at (0,0) sliding right to (0,3) needs (0,1) and (0,2) empty.
   */
  public final boolean canSlideTo(Cell fromCell, Cell toCell, Displacement direction) {
    Cell curCell = fromCell;
    while (true) {
      curCell = Assertions.offset(direction, curCell);
      if (!BOARD_DIMENSION.isValid(curCell)) {
        return false;
      }
      if (curCell.equals(toCell)) {
        return true;
      }
      if (!board.isEmpty(curCell)) {
        return false;
      }
    }
  }

  /**
   * Scans cells in BOARD_DIMENSION order and returns the first king of side, or null when that
   * side has no king on the board.
   */
  public final Cell findKing(GameSide side) {
    for (Cell cell : BOARD_DIMENSION) {
      ChessPieceType pieceType = board.get(cell);
      if (pieceType != null && ChessPieceTypeNoColor.from(pieceType) == ChessPieceTypeNoColor.KING) {
        if (pieceType.getSide() == side) {
          return cell;
        }
      }
    }
    return null;
  }

  /**
   * side is the attacking side. Returns true as soon as one of its pieces attacks cell. The cell
   * itself is skipped, so its occupant never counts as its own attacker.
   */
  public final boolean isAttacked(Cell cell, GameSide side) {
    for (Cell attackerCell : BOARD_DIMENSION) {
      if (Utils.equal(attackerCell, cell)) {
        continue;
      }
      ChessPieceType attacker = board.get(attackerCell);
      if (attacker == null || attacker.getSide() != side) {
        continue;
      }
      if (attacks(attackerCell, cell)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A side with no king on the board is never in check.
   */
  public final boolean isInCheck(GameSide side) {
    Cell kingCell = findKing(side);
    return kingCell != null && isAttacked(kingCell, side.opponent());
  }

  /**
   * Applies an already validated move. With dryRun only the board changes. Otherwise the move
   * joins history, castling rights are updated, sideToMove flips, the piece-index lookup is
   * rebuilt and the position is recorded. sideToMove must still be the mover when this is called.
   */
  public final void executeMove(ChessPieceMove move, boolean dryRun) {
    if (!dryRun) {
      moveHistory.add(move);
    }

    ChessPieceTypeNoColor pieceTypeNoColor = ChessPieceTypeNoColor.from(board.get(move.getFromCell()));
    // A king moving more than one column is castling: the king lands on column 6 or 2, and the
    // rook moves from column 7 to 5 or from column 0 to 3.
    if (pieceTypeNoColor == ChessPieceTypeNoColor.KING
        && Math.abs(move.getToCell().getColumn() - move.getFromCell().getColumn()) > 1) {
      boolean kingSideCastle = move.getToCell().getColumn() == 6;
      board.move(move.getFromCell(), move.getToCell());
      // The back rank comes from sideToMove, so this must run before the side flips below.
      int kingRow = (sideToMove == GameSide.FIRST) ? 0 : 7;
      Cell oldRookCell = Cell.of(kingRow, kingSideCastle ? 7 : 0);
      Assertions.check(ChessPieceTypeNoColor.from(board.get(oldRookCell))
          == ChessPieceTypeNoColor.ROOK);
      Assertions.check(!(board.get(oldRookCell).getSide() != sideToMove));
      Cell newRookCell = Cell.of(kingRow, kingSideCastle ? 5 : 3);
      Assertions.check(board.isEmpty(newRookCell));
      board.move(oldRookCell, newRookCell);
    } else {
      int promotionRow = (sideToMove == GameSide.FIRST) ? 7 : 0;
      if (pieceTypeNoColor == ChessPieceTypeNoColor.PAWN) {
        // A pawn moving diagonally onto an empty cell is capturing en passant; the taken pawn
        // stands on the source row in the target column. Example: White (4,3) to (5,4) removes the
        // pawn on (4,4).
        if (Math.abs(move.getToCell().getColumn() - move.getFromCell().getColumn()) == 1
            && board.isEmpty(move.getToCell())) {
          Cell capturedPawnCell = Cell.of(move.getFromCell().getRow(), move.getToCell().getColumn());
          board.remove(capturedPawnCell);
        }
      }
      board.move(move.getFromCell(), move.getToCell());
      if (pieceTypeNoColor == ChessPieceTypeNoColor.PAWN
          && move.getToCell().getRow() == promotionRow) {
        // Promotion rewrites only the type id in the types grid at the destination and keeps the
        // piece's index. The move's preferred promotion is coloured for the mover.
        int promotedId = move.getPreferredPromotion().to(sideToMove).getId();
        Assertions.check(!board.isEmpty(move.getToCell()));
        IntGrid types = board.types;
        types.values[Assertions.indexOf(move.getToCell(), types.dimension)] = promotedId;
      }
    }

    // A dry run stops here, so a trial from tryMove changes nothing but the board.
    if (dryRun) {
      return;
    }

    // Any king move, castling included, ends both of that side's rights. A rook leaving its corner,
    // or a piece taken on a corner, ends that corner's right.
    if (pieceTypeNoColor == ChessPieceTypeNoColor.KING) {
      if (sideToMove == GameSide.FIRST) {
        whiteKingSideCastle = false;
        whiteQueenSideCastle = false;
      } else {
        blackKingSideCastle = false;
        blackQueenSideCastle = false;
      }
    } else if (pieceTypeNoColor == ChessPieceTypeNoColor.ROOK) {
      if (sideToMove == GameSide.FIRST) {
        if (move.getFromCell().equals(Cell.of(0, 7))) {
          whiteKingSideCastle = false;
        } else if (move.getFromCell().equals(Cell.of(0, 0))) {
          whiteQueenSideCastle = false;
        }
      } else {
        if (move.getFromCell().equals(Cell.of(7, 7))) {
          blackKingSideCastle = false;
        } else if (move.getFromCell().equals(Cell.of(7, 0))) {
          blackQueenSideCastle = false;
        }
      }
    }
    // A move onto a corner ends that corner's right, which covers a rook captured before it ever
    // moved. Example: Black taking on (0,7) clears whiteKingSideCastle.
    whiteKingSideCastle &= !move.getToCell().equals(Cell.of(0, 7));
    whiteQueenSideCastle &= !move.getToCell().equals(Cell.of(0, 0));
    blackKingSideCastle &= !move.getToCell().equals(Cell.of(7, 7));
    blackQueenSideCastle &= !move.getToCell().equals(Cell.of(7, 0));

    // Flipping before recordPosition makes the key's first flag name the side to move next.
    sideToMove = sideToMove.opponent();

    // Rebuilt from scratch from the indices grid, where -1 marks an empty cell, so the slots of
    // captured pieces end up null.
    for (int i = 0; i < cellsByPieceIndex.length; ++i) {
      cellsByPieceIndex[i] = null;
    }
    for (Cell cell : BOARD_DIMENSION) {
      IntGrid indices = board.indices;
      int id = indices.values[Assertions.indexOf(cell, indices.dimension)];
      if (id != -1) {
        cellsByPieceIndex[id] = cell;
      }
    }

    // Recording last means the key reflects the new board, side to move, castling rights and this
    // move as the last history entry.
    recordPosition();
  }

  @Override
  public Cell getCheckedKingCell() {
    // Returns the king cell of the side to move when it is in check, otherwise null.
    return isInCheck(sideToMove) ? findKing(sideToMove) : null;
  }

  @Override
  public void makeMove(PieceMove move) {
    executeMove((ChessPieceMove) move, false);
  }

  @Override
  public PlayerState getResult() {
    // Checks run in order: checkmate gives the opponent the win, stalemate is a draw, then
    // material, then threefold repetition.
    if (isInCheck(sideToMove) && hasNoMoves()) {
      return PlayerState.winner(sideToMove.opponent());
    }

    if (!isInCheck(sideToMove) && hasNoMoves()) {
      return PlayerState.DRAW;
    }

    MaterialInfo materialInfo1 = getMaterialInfo(GameSide.FIRST);
    MaterialInfo materialInfo2 = getMaterialInfo(GameSide.SECOND);
    // Draw when both sides have a lone king, or one side has a lone king and the other has a lone
    // king or a king with one bishop or one knight.
    if ((materialInfo1.insufficientMaterial && materialInfo2.insufficientMaterial)
        || (materialInfo1.insufficientMaterial && materialInfo2.sufficientMaterial)
        || (materialInfo2.insufficientMaterial && materialInfo1.sufficientMaterial)) {
      return PlayerState.DRAW;
    }
    if (repetitionDraw) {
      return PlayerState.DRAW;
    }
    return PlayerState.IN_PROGRESS;
  }

  @Override
  public void reset() {
    // Standard starting layout, first line for row 7, so White fills rows 0 and 1.
    loadPosition(ImmutableList.of("rnbqkbnr", "pppppppp", "........", "........", "........", "........",
        "PPPPPPPP", "RNBQKBNR"));

    sideToMove = GameSide.FIRST;
    whiteKingSideCastle = true;
    whiteQueenSideCastle = true;
    blackKingSideCastle = true;
    blackQueenSideCastle = true;

    positionCounts.clear();
    moveHistory.clear();
    repetitionDraw = false;
    // The starting position is counted once, so returning to it later moves it toward a repetition
    // draw.
    recordPosition();
  }

  @Override
  public ChessPosition copy() {
    // Delegates to the copy constructor.
    return new ChessGame(this);
  }

  /**
   * Uses board.copy() for the board and new collections for history, position counts and the
   * piece-index lookup; Arrays.copyOf shares the Cell elements themselves.
   */
  public ChessGame(ChessGame other) {
    super(other.pieceFactory, other.board.copy(), new ArrayList<>(other.moveHistory));
    this.positionCounts = new HashMap<>(other.positionCounts);
    this.cellsByPieceIndex = Arrays.copyOf(other.cellsByPieceIndex, other.cellsByPieceIndex.length);

    this.sideToMove = other.sideToMove;
    this.repetitionDraw = other.repetitionDraw;
    this.whiteKingSideCastle = other.whiteKingSideCastle;
    this.whiteQueenSideCastle = other.whiteQueenSideCastle;
    this.blackKingSideCastle = other.blackKingSideCastle;
    this.blackQueenSideCastle = other.blackQueenSideCastle;
  }
}
