/*
 * Runs chess rules through the game as the app's component builds it. A scoped ProviderFactory
 * kind 2 supplies the position, and ActivityProvider kind 1 builds the game view over that same
 * position. Tests load positions and set the side to move through the position, ask the view
 * whether a move is legal, and play moves through render. They read back squares, the checked
 * cell, the outcome and the MoveEffects each move returns. Squares are named like "e2" and turned
 * into cells by rank and file.
 */
package chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import app.bridge.ProviderFactory;
import app.di.ScopedProvider;
import app.inject.Provider;
import app.logging.LoggerFactory;
import app.wiring.ActivityProvider;
import chessboard.MoveEffects;
import logging.LoggerConfig;
import pieces.PieceEntry;
import result.PlayerState;

/**
 * The game as the app's component builds it: the position from ProviderFactory kind 2, scoped, and
 * the game view over it from ActivityProvider kind 1.
 */
public class ChessGameTest {
  /**
   * The view the tests ask about legality and outcomes and play moves through.
   */
  private ChessGame game;
  /**
   * The position object the view works on, used to load boards and read squares.
   */
  private app.fen.ChessGame position;

  @Before
  public void buildTheGameAsTheComponentDoes() {
    // Scoped, so the test's position and the one handed to ActivityProvider are the same object.
    // Every load and read through position relies on that.
    javax.inject.Provider positions = new ScopedProvider<>(
        new ProviderFactory((Provider) ChessPieceType.Factory::new, 2));
    position = (app.fen.ChessGame) positions.get();
    LoggerFactory loggers = new LoggerFactory(new LoggerConfig());
    game = (ChessGame) new ActivityProvider(() -> loggers, positions, 1).get();
  }

  @Test
  public void foolsMateFromTheStartPositionIsAWinForBlack() {
    assertEquals(ChessPieceType.WHITE_KING, at("e1"));
    assertSame(PlayerState.IN_PROGRESS, game.getOutcome());
    // Three squares is more than a pawn may step.
    assertFalse(game.isLegalMove(move("e2", "e5")));

    play("f2", "f3");
    play("e7", "e5");
    play("g2", "g4");
    assertNull(position.getCheckedCell());
    // Queen d8-h4 mates after f3, e5 and g4.
    play("d8", "h4");

    // The checked cell is the white king's square.
    assertEquals(cell("e1"), position.getCheckedCell());
    assertSame(PlayerState.winner(GameSide.SECOND), game.getOutcome());
  }

  @Test
  public void movesFollowThePieceRulesAndMayNotLeaveTheKingInCheck() {
    assertTrue(game.isLegalMove(move("g1", "f3")));
    // The bishop is blocked by its own e2 pawn.
    assertFalse(game.isLegalMove(move("f1", "c4")));
    // Black may not move while White is to move.
    assertFalse(game.isLegalMove(move("e7", "e5")));

    // Black king e8, black rook e7, white knight e2, white king e1. The knight is pinned, so it
    // may not leave the file, while the king may step aside.
    load(GameSide.FIRST, "....k...", "....r...", "........", "........", "........", "........",
        "....N...", "....K...");
    assertFalse(game.isLegalMove(move("e2", "c3")));
    assertTrue(game.isLegalMove(move("e1", "d1")));
  }

  @Test
  public void stalemateAndTooLittleMaterialAreDraws() {
    // Black king a8 with a white queen on c7 and Black to move. Black is not in check, but every
    // king move is covered, so the game is stalemate.
    load(GameSide.SECOND, "k.......", "..Q.....", "........", "........", "........", "........",
        "........", "....K...");
    assertNull(position.getCheckedCell());
    assertSame(PlayerState.DRAW, game.getOutcome());

    // Bare kings and king with knight are draws. A rook is enough to keep the game going.
    load(GameSide.FIRST, "....k...", "........", "........", "........", "........", "........",
        "........", "....K...");
    assertSame(PlayerState.DRAW, game.getOutcome());
    load(GameSide.FIRST, "....k...", "........", "........", "........", "........", "........",
        "........", "....KN..");
    assertSame(PlayerState.DRAW, game.getOutcome());
    load(GameSide.FIRST, "....k...", "........", "........", "........", "........", "........",
        "........", "....KR..");
    assertSame(PlayerState.IN_PROGRESS, game.getOutcome());
  }

  @Test
  public void castlingEnPassantAndPromotionMakeTheirBoardAndRenderData() {
    load(GameSide.FIRST, "....k...", "........", "........", "........", "........", "........",
        "........", "R...K..R");
    // Castling moves both pieces, and both of their target cells come back as moved pieces.
    MoveEffects castling = play("e1", "g1");
    assertEquals(ChessPieceType.WHITE_KING, at("g1"));
    assertEquals(ChessPieceType.WHITE_ROOK, at("f1"));
    assertNull(at("e1"));
    assertNull(at("h1"));
    assertEquals(cells("g1", "f1"), cellsOf(castling.getMovedPieces()));
    assertFalse(castling.hasCapture());

    load(GameSide.SECOND, "....k...", "...p....", "........", "....P...", "........", "........",
        "........", "....K...");
    play("d7", "d5");
    // The black pawn's id is read before the capture, to match against the captured id afterwards.
    int blackPawn = position.board.pieceIdAt(cell("d5"));
    // e5 takes on d6, and the pawn it captures stands on d5.
    MoveEffects enPassant = play("e5", "d6");
    assertEquals(ChessPieceType.WHITE_PAWN, at("d6"));
    assertNull(at("d5"));
    assertEquals(cells("d6"), cellsOf(enPassant.getMovedPieces()));
    assertEquals(Integer.valueOf(blackPawn), enPassant.getCapturedPieceId());

    load(GameSide.FIRST, "r...k...", ".P......", "........", "........", "........", "........",
        "........", "....K...");
    int whitePawn = position.board.pieceIdAt(cell("b7"));
    int blackRook = position.board.pieceIdAt(cell("a8"));
    // b7 takes the rook on a8 and promotes to a knight. The promoted piece keeps the pawn's id.
    MoveEffects promotion =
        play(new ChessPieceMove(cell("b7"), cell("a8"), ChessPieceTypeNoColor.KNIGHT));
    assertEquals(ChessPieceType.WHITE_KNIGHT, at("a8"));
    assertEquals(Integer.valueOf(blackRook), promotion.getCapturedPieceId());
    PieceEntry<?, Cell> promoted = promotion.getPromotedPiece();
    assertEquals(whitePawn, promoted.id);
    assertEquals(cell("a8"), promoted.cell);
    assertEquals(ChessPieceType.WHITE_KNIGHT, promoted.type);
  }

  @Test
  public void enPassantOnlyFollowsAPawnsDoubleStep() {
    // A rook moves from d7 to d5 this time, not a pawn, so there is no en passant capture.
    load(GameSide.SECOND, "....k...", "...r....", "........", "....P...", "........", "........",
        "........", "....K...");
    play("d7", "d5");

    assertFalse(game.isLegalMove(move("e5", "d6")));

    // A white rook makes the two-square move, so the black pawn on e4 cannot take on d3.
    load(GameSide.FIRST, "....k...", "........", "........", "........", "....p...", "........",
        "...R....", "....K...");
    play("d2", "d4");

    assertFalse(game.isLegalMove(move("e4", "d3")));
  }

  @Test
  public void castlingRightEndsWhenTheRookIsTakenOnItsCorner() {
    // Black king h8, white rooks a4 and a1, black bishop d4 and white king e1. Long castling is
    // legal at first.
    load(GameSide.FIRST, ".......k", "........", "........", "........", "R..b....", "........",
        "........", "R...K...");
    assertTrue(game.isLegalMove(move("e1", "c1")));
    play("a4", "a5");
    // The bishop takes the a1 rook. Retaking with the other rook does not bring the castling right
    // back.
    play("d4", "a1");
    play("a5", "a1");
    play("h8", "g8");

    assertFalse(game.isLegalMove(move("e1", "c1")));
  }

  /** Replaces the board; rows are given from row 8 down to row 1. */
  private void load(GameSide toMove, String... rows) {
    // Rows go from row 8 down to row 1. The side to move is set on its own after the load.
    position.loadPosition(Arrays.asList(rows));
    position.sideToMove = toMove;
  }

  private MoveEffects play(String from, String to) {
    return play(move(from, to));
  }

  private MoveEffects play(ChessPieceMove move) {
    // Asserts legality first, with the move as the message, before rendering it.
    assertTrue(move.toString(), game.isLegalMove(move));
    return (MoveEffects) game.render(move);
  }

  private ChessPieceType at(String name) {
    return position.board.get(cell(name));
  }

  private static ChessPieceMove move(String from, String to) {
    return ChessPieceMove.of(cell(from), cell(to));
  }

  private static Cell cell(String name) {
    // The rank gives the row and the file gives the column, so "e2" becomes Cell.of(1, 4).
    return Cell.of(name.charAt(1) - '1', name.charAt(0) - 'a');
  }

  private static Set<Cell> cells(String... names) {
    Set<Cell> cells = new HashSet<>();
    for (String name : names) {
      cells.add(cell(name));
    }
    return cells;
  }

  /**
   * A set, so moved pieces are compared without regard to order.
   */
  private static Set<Cell> cellsOf(List<? extends PieceEntry<?, Cell>> pieces) {
    Set<Cell> cells = new HashSet<>();
    for (PieceEntry<?, Cell> piece : pieces) {
      cells.add(piece.cell);
    }
    return cells;
  }
}
