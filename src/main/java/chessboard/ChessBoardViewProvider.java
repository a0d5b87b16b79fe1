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
public final class ChessBoardViewProvider implements javax.inject.Provider {

    public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

    public final javax.inject.Provider<InputHandler> soundsProvider;
    public final javax.inject.Provider<ListSource<AnimatedBoard<ChessPieceType, Cell, Dimension>>> boardProvider;

    public final javax.inject.Provider<ControllerDeps<ChessPieceType, ChessPieceMove>> moveHistoryProvider;

    public final javax.inject.Provider<GameRules<ChessPieceType, ChessPieceMove>> rulesProvider;

    public final javax.inject.Provider<ListSource<ScreenContext>> animationsProvider;

    public final javax.inject.Provider<AssetManager> assetsProvider;

    public final javax.inject.Provider<EventSource<BaseGameEvent>> eventBusProvider;

    public final javax.inject.Provider<CoordinateMapper> coordinateMapperProvider;

    public final javax.inject.Provider<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider;

    public final javax.inject.Provider<TurnController<ChessPieceType, Cell, Dimension, ChessPieceMove>> moveControllerProvider;

    public final javax.inject.Provider<PieceImageFactory<ChessPieceType>> pieceFactoryProvider;

    /**
     * Parameter order follows ChessBoardView's constructor, not the order of the field
     * declarations.
     */
    public ChessBoardViewProvider(javax.inject.Provider<LoggerFactory> provider,
                                  javax.inject.Provider<ListSource<AnimatedBoard<ChessPieceType, Cell, Dimension>>> boardProvider,
                                  javax.inject.Provider<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider,
                                  javax.inject.Provider<EventSource<BaseGameEvent>> eventBusProvider,
                                  javax.inject.Provider<AssetManager> assetsProvider,
                                  javax.inject.Provider<CoordinateMapper> coordinateMapperProvider,
                                  javax.inject.Provider<GameRules<ChessPieceType, ChessPieceMove>> rulesProvider,
                                  javax.inject.Provider<TurnController<ChessPieceType, Cell, Dimension, ChessPieceMove>> networkGameProvider,
                                  javax.inject.Provider<ListSource<ScreenContext>> animationsProvider,
                                  javax.inject.Provider<PieceImageFactory<ChessPieceType>> pieceFactoryProvider,
                                  javax.inject.Provider<ControllerDeps<ChessPieceType, ChessPieceMove>> moveHistoryProvider,
                                  javax.inject.Provider<InputHandler> soundsProvider) {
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
