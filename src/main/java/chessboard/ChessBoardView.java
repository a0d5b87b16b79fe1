/*
 * Fixes AnimatedBoardView to chess: ChessPieceType pieces, ChessPieceMove moves and
 * ChessMoveEffects as render data. It forwards every dependency unchanged, so all rendering and
 * marker work happens in the generic view.
 */
package chessboard;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.ControllerDeps;
import app.game.TurnController;
import board.BoardPresenter;
import boardanim.AnimatedBoard;
import events.BaseGameEvent;
import events.EventSource;
import input.InputHandler;
import logging.LoggerFactory;
import mapping.CoordinateMapper;
import observable.ListSource;
import rules.GameRules;
import screen.ScreenContext;
import sprites.PieceImageFactory;

public class ChessBoardView extends AnimatedBoardView<ChessPieceType, ChessPieceMove, ChessMoveEffects> {

    /**
     * Takes the parent's twelve dependencies in the parent's order. Because the parent constructor
     * registers listeners on the event source and the presenter provider, each new instance
     * subscribes itself there.
     */
    public ChessBoardView(LoggerFactory loggerFactory,
                          ListSource<AnimatedBoard<ChessPieceType, Cell, Dimension>> boardProvider,
                          ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>> presenterProvider,
                          EventSource<BaseGameEvent> eventSource,
                          AssetManager assetManager,
                          CoordinateMapper coordinateMapper,
                          GameRules<ChessPieceType, ChessPieceMove> rules,
                          TurnController<ChessPieceType, Cell, Dimension, ChessPieceMove> turnController,
                          ListSource<ScreenContext> screenContext,
                          PieceImageFactory<ChessPieceType> pieceFactory,
                          ControllerDeps<ChessPieceType, ChessPieceMove> controllerDeps,
                          InputHandler inputHandler) {
        super(loggerFactory, boardProvider, presenterProvider, eventSource, assetManager, coordinateMapper, rules, turnController, screenContext, pieceFactory, controllerDeps, inputHandler);
    }
}
