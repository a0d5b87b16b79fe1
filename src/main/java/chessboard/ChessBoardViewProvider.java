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

/**
 * Builds a new ChessBoardView on every get, and each view adds its own listener to the event bus.
 */
public final class ChessBoardViewProvider implements we.a_2 {

    public final we.a_2<LoggerFactory> loggerFactoryProvider;

    public final we.a_2<InputHandler> soundsProvider;
    public final we.a_2<ListSource<AnimatedBoard<ChessPieceType, Cell, Dimension>>> boardProvider;

    public final we.a_2<ControllerDeps<ChessPieceType, ChessPieceMove>> moveHistoryProvider;

    public final we.a_2<GameRules<ChessPieceType, ChessPieceMove>> rulesProvider;

    public final we.a_2<ListSource<ScreenContext>> animationsProvider;

    public final we.a_2<AssetManager> assetsProvider;

    public final we.a_2<EventSource<BaseGameEvent>> eventBusProvider;

    public final we.a_2<CoordinateMapper> coordinateMapperProvider;

    public final we.a_2<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider;

    public final we.a_2<TurnController<ChessPieceType, Cell, Dimension, ChessPieceMove>> moveControllerProvider;

    public final we.a_2<PieceImageFactory<ChessPieceType>> pieceFactoryProvider;

    /**
     * Parameter order follows ChessBoardView's constructor, not the order of the field
     * declarations.
     */
    public ChessBoardViewProvider(we.a_2<LoggerFactory> provider,
                                  we.a_2<ListSource<AnimatedBoard<ChessPieceType, Cell, Dimension>>> boardProvider,
                                  we.a_2<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider,
                                  we.a_2<EventSource<BaseGameEvent>> eventBusProvider,
                                  we.a_2<AssetManager> assetsProvider,
                                  we.a_2<CoordinateMapper> coordinateMapperProvider,
                                  we.a_2<GameRules<ChessPieceType, ChessPieceMove>> rulesProvider,
                                  we.a_2<TurnController<ChessPieceType, Cell, Dimension, ChessPieceMove>> networkGameProvider,
                                  we.a_2<ListSource<ScreenContext>> animationsProvider,
                                  we.a_2<PieceImageFactory<ChessPieceType>> pieceFactoryProvider,
                                  we.a_2<ControllerDeps<ChessPieceType, ChessPieceMove>> moveHistoryProvider,
                                  we.a_2<InputHandler> soundsProvider) {
        this.loggerFactoryProvider = provider;
        this.boardProvider = boardProvider;
        this.viewModelProvider = viewModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.assetsProvider = assetsProvider;
        this.coordinateMapperProvider = coordinateMapperProvider;
        this.rulesProvider = rulesProvider;
        // The turn controller provider is stored under the name moveControllerProvider.
        this.moveControllerProvider = networkGameProvider;
        this.animationsProvider = animationsProvider;
        this.pieceFactoryProvider = pieceFactoryProvider;
        this.moveHistoryProvider = moveHistoryProvider;
        this.soundsProvider = soundsProvider;
    }

    @Override
    public Object get() {

        // All twelve dependencies are pulled fresh from their providers on each call, in the
        // constructor's parameter order.
        return new ChessBoardView(loggerFactoryProvider.get(),
                boardProvider.get(),
                viewModelProvider.get(),
                eventBusProvider.get(),
                assetsProvider.get(),
                coordinateMapperProvider.get(),
                rulesProvider.get(),
                moveControllerProvider.get(),
                animationsProvider.get(),
                pieceFactoryProvider.get(),
                moveHistoryProvider.get(),
                soundsProvider.get());
    }
}
