/*
 * Editor model for standard chess pieces. It supplies the per-side piece palette and piece names
 * taken from the notation. resetBoard fills the board with the standard starting position by
 * parsing a fixed rank layout, clearing the board, copying each parsed piece across and notifying
 * listeners once.
 */
package chessboard;

import app.fen.FenBoardBuilder;
import com.google.common.base.Preconditions;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import editor.BoardEditorModel;
import events.BaseGameEvent;
import events.EventSource;
import model.MutableBoard;
import model.PieceBoard;
import notation.PieceNotation;
import parsing.ParsedBoard;
import pieces.PieceType;

public class ChessBoardModel extends BoardEditorModel {

    public final FenBoardBuilder boardBuilder;

    public final PieceNotation pieceNotation;

    public ChessBoardModel(EventSource<BaseGameEvent> eventSource, Dimension dimension, PieceNotation pieceNotation, FenBoardBuilder fenBoardBuilder) {
        super(eventSource, new PieceBoard(new ChessPieceType.Factory(), dimension));
        this.pieceNotation = pieceNotation;
        this.boardBuilder = fenBoardBuilder;
    }

    @Override
    public int getPaletteColumnCount() {
        // Integer division over all piece types plus two; for example, 12 types give 12 / 2 + 2 =
        // 8 columns.
        return (ChessPieceType.CACHED_VALUES.length / 2) + 2;
    }

    @Override
    public List<Integer> getPieceIds(GameSide gameSide) {
        ArrayList<Integer> list = new ArrayList<>();
        int i = 0;

        ChessPieceType[] values = ChessPieceType.CACHED_VALUES;
        int length = values.length;

        // Collects the ids of piece types whose side matches, in CACHED_VALUES order; a side with
        // no types yields an empty list.
        while (true) {
            if (i >= length) {
                return list;
            }

            ChessPieceType chessPieceType = values[i];
            if (chessPieceType.getSide() == gameSide) {
                list.add(chessPieceType.getId());
            }
            i++;
        }
    }

    @Override
    public String getPieceName(int i) {

        // A fresh factory builds the piece type from its id on each call before the notation names
        // it.
        return pieceNotation.getName(new ChessPieceType.Factory().create(i));
    }

    @Override
    public void resetBoard() {
        FenBoardBuilder fenBoardBuilder = this.boardBuilder;
        MutableBoard mutableBoard = (MutableBoard) this.board;
        Objects.requireNonNull(fenBoardBuilder);
        // Eight rank strings, with uppercase white and lowercase black as in FEN and dots for
        // empty squares, parsed against the board's own dimension.
        ParsedBoard parsed = fenBoardBuilder.parseBoard(((Dimension) mutableBoard.getDimension()), new String[]{"rnbqkbnr", "pppppppp", "........", "........", "........", "........", "PPPPPPPP", "RNBQKBNR"});
        mutableBoard.clear();
        // The check runs after clear, so a dimension mismatch throws with the board already empty.
        Preconditions.checkState(((Dimension) parsed.dimension).equals(mutableBoard.getDimension()));
        for (Cell cell : ((Dimension) mutableBoard.getDimension())) {
            PieceType piece = (PieceType) parsed.getPiece(cell);
            if (piece != null) {
                mutableBoard.setPiece(cell, piece);
            }
        }
        // Listeners are notified once, after all pieces are placed.
        notifyChanged();
    }

    @Override
    public int getPaletteRowCount() {
        return 1;
    }
}
