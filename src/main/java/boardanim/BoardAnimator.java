/*
 * Names the animation steps of a move and forwards each to the board display, returning the
 * display's Command unchanged. It keeps no state apart from the display.
 */
package boardanim;

import com.rensalix.serializable.tile.Coordinate;

import command.Command;
import display.BoardDisplay;
import model.PieceType;

/**
 * The steps of a move's animation, as the board view's commands: a slide, the dimming of a taken
 * piece, its removal, a change of picture and a new piece.
 */
public class BoardAnimator {
    public final BoardDisplay<?, ?, ?> board;

    public BoardAnimator(BoardDisplay<?, ?, ?> board) {
        this.board = board;
    }

    public Command movePiece(int pieceId, Coordinate cell) {
        return board.movePiece(pieceId, cell);
    }

    public Command capturePiece(int pieceId) {
        // A capture only dims the piece; taking it off the board is a separate removePiece
        // command.
        return board.dimPiece(pieceId);
    }

    public Command removePiece(int pieceId) {
        return board.removePiece(pieceId);
    }

    public Command changePieceType(int pieceId, PieceType type) {
        return board.setPieceType(pieceId, type);
    }

    public Command addPiece(int pieceId, PieceType type, Coordinate cell) {
        return board.newPiece(pieceId, type, cell);
    }
}
