/*
 * Declares a chess position as a board game of chess piece types and moves that can be copied.
 */
package app.fen;

import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;

import game.BoardGame;

/**
 * A simulated chess game position.
 */
public interface ChessPosition extends BoardGame<ChessPieceType, ChessPieceMove> {

  ChessPosition copy();
}
