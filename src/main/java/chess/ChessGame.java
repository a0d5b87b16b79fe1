/*
 * Chess game view over a mutable chess position that also works out what a move changed, for
 * rendering. getRenderData snapshots the piece board, applies the move to the live position, and
 * then matches pieces by id across the two boards. An id found only after the move is added, only
 * before is removed, one on a new coordinate is moved, and one with a new type index is retyped.
 * The move is really applied, so getRenderData advances the game. copyGame and createMoveGame each
 * wrap position.copy() in a new ChessGame.
 */
package chess;

import changes.PieceChanges;

import app.fen.ChessPosition;

import collect.ArrayBuilder;
import collect.ListFactory;

import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import common.Utils;

import game.GameState;
import game.GameView;
import game.MoveGame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.DefaultLogger;
import logging.LoggerFactory;

import model.BoardModel;

import piece.PieceKind;
import piece.PlacedPiece;

import pieces.PieceBoard;

import render.MoveResult;
import render.PieceMoveResult;

import util.GameUtils;

public class ChessGame extends GameView {

    /**
     * Typed as ChessPosition so the chess-specific calls below need no cast. The same object is
     * passed to the superclass constructor.
     */
    public final ChessPosition position;

    public ChessGame(
            LoggerFactory loggerFactory,
            ChessPosition position
    ) {
        super(loggerFactory, position);
        this.position = position;
    }

    @Override
    public GameState copyGame() {
        return new ChessGame(loggerFactory, position.copy());
    }

    @Override
    public BoardModel getBoard() {
        // Returns the live position, not a copy.
        return position;
    }

    // Compares the piece board before and after the move and collects added, moved, removed and retyped pieces.
    @Override
    public MoveResult getRenderData(PieceMove pieceMove) {
        ChessPieceMove move = (ChessPieceMove) pieceMove;
        PieceBoard before = position.getPieceBoard();
        // Copied before applyMove runs, so before keeps the pre-move contents whatever the move
        // does to the board that getPieceBoard returned.
        before = before.copy();
        // Mutates this game's position. Calling getRenderData twice with the same move applies it
        // twice.
        position.applyMove(move);
        PieceBoard after = position.getPieceBoard();
        Iterable<Coordinate> coordinates = (Iterable<Coordinate>) before.coordinates();
        // The after loop walks the before board's coordinates, so both boards must cover the same
        // coordinates; this line checks that.
        GameUtils.checkState(Utils.equal(coordinates, after.coordinates()));
        Map<Integer, Coordinate> prePosition = new HashMap<>();
        Map<Integer, Integer> preTypes = new HashMap<>();
        for (Coordinate pt : coordinates) {
            int i = before.pieceIdAt(pt);
            // An id of -1 marks an empty square. Every other id is recorded with its pre-move
            // coordinate and type index.
            if (i != -1) {
                prePosition.put(i, pt);
                preTypes.put(i, before.typeIndexAt(pt));
            }
        }
        // Each array starts with four slots and grows through ArrayBuilder.Capacity.expand when
        // full. The counts record how many slots are used, and fromArray later reads only that
        // many.
        Object[] addedPieces = new Object[4];
        Object[] movedPieces = new Object[4];
        Object[] removedPieces = new Object[4];
        Object[] typeChangedPieces = new Object[4];
        int addedCount = 0;
        int removeCount = 0;
        int changedCount = 0;
        int movedCount = 0;
        Set<Integer> idsAfter = new HashSet<>();
        for (Coordinate pt : coordinates) {
            int i = after.pieceIdAt(pt);
            if (i != -1) {
                PieceKind pieceType = after.pieceAt(pt);
                PlacedPiece piece = new PlacedPiece<>(pt, pieceType, i);
                idsAfter.add(i);
                if (prePosition.get(i) == null) {
                    // For example, with four slots and addedCount 4, 4 < 5, so the array is copied
                    // to the capacity from expand(4, 5) before the fifth piece is stored.
                    addedPieces = addedPieces.length < addedCount + 1 ? Arrays.copyOf(addedPieces, ArrayBuilder.Capacity.expand(addedPieces.length, addedCount +  1)) : addedPieces;
                    addedPieces[addedCount++] = piece;
                } else {
                    // A piece whose square and type both change, such as a promotion that keeps
                    // the piece id, is added to both the moved and the retyped lists.
                    if (!Utils.equal(prePosition.get(i), pt)) {
                        movedPieces = movedPieces.length < movedCount + 1 ? Arrays.copyOf(movedPieces, ArrayBuilder.Capacity.expand(movedPieces.length, movedCount + 1)) : movedPieces;
                        movedPieces[movedCount++] = piece;
                    }
                    if (preTypes.get(i) != after.typeIndexAt(pt)) {
                        typeChangedPieces = typeChangedPieces.length < changedCount + 1 ?
                                Arrays.copyOf(typeChangedPieces, ArrayBuilder.Capacity.expand(typeChangedPieces.length, changedCount + 1)) : typeChangedPieces;
                        typeChangedPieces[changedCount++] = piece;
                    }
                }
            }
        }
        // An id present only before the move, such as a captured piece, is listed by id alone,
        // since it has no square afterwards.
        for (int i : prePosition.keySet()) {
            if (!idsAfter.contains(i)) {
                removedPieces = removedPieces.length < removeCount + 1 ? Arrays.copyOf(removedPieces, ArrayBuilder.Capacity.expand(removedPieces.length, removeCount + 1)) : removedPieces;
                removedPieces[removeCount++] = i;
            }
        }
        // Lists are built from the used part of each array, in the order added, moved, removed,
        // retyped.
        PieceChanges renderData = new PieceChanges<>(
                ListFactory.fromArray(addedPieces, addedCount),
                ListFactory.fromArray(movedPieces, movedCount),
                ListFactory.fromArray(removedPieces, removeCount),
                ListFactory.fromArray(typeChangedPieces, changedCount));
        return new PieceMoveResult(renderData);
    }

    /**
     * The literal is the receiver of equals, so a null custom setting takes the restart branch
     * instead of throwing.
     */
    @Override
    public void onSettingsChanged(TwoPlayerBoardGameSettings settings, boolean seen, List messages) {
        // The challenge setting resets the position in place; any other setting restarts the
        // board game.
        if ("currentchallenge".equals(settings.getCustomSettings())) {
            ((DefaultLogger) logger).log("Open Chess Challenge", new Object[0]);
            position.reset();
        } else {
            boardGame.restart();
        }
    }

    /**
     * Builds the same object copyGame does, typed as a chess MoveGame.
     */
    public MoveGame<ChessPieceType, Cell, Dimension, ChessPieceMove> createMoveGame() {
        return new ChessGame(loggerFactory, position.copy());
    }
}
