/*
 * Fixes HintLayer to ChessPieceType pieces and ChessPieceMove moves. The constructor passes all
 * seven dependencies straight to the generic layer, which registers its refresh listener on the
 * event source and an observer on the presenter source.
 */
package chessboard;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import board.BoardPresenter;
import events.BaseGameEvent;
import events.EventSource;
import logging.LoggerFactory;
import mapping.CoordinateMapper;
import observable.ListSource;
import rules.MoveRules;
import state.GameState;

public class ChessHintLayer extends HintLayer<ChessPieceType, ChessPieceMove> {

    public ChessHintLayer(LoggerFactory loggerFactory, GameState gameState, MoveRules<ChessPieceType, Cell, Dimension, ChessPieceMove> rules, CoordinateMapper coordinateMapper, AssetManager assetManager, EventSource<BaseGameEvent> eventSource, ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>> listSource) {
        super(loggerFactory, gameState, rules, coordinateMapper, assetManager, eventSource, listSource);
    }
}
