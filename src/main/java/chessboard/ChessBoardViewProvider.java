/*
 * Injection provider that builds a new ChessBoardView on each get call, pulling one instance from
 * each of its twelve dependency providers. Fields hold providers rather than values, so
 * dependencies are resolved only when get runs, and each view receives whatever those providers
 * return at that moment.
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

public final class ChessBoardViewProvider implements javax.inject.Provider {

    /**
     * Providers feeding the view constructor; get calls each one exactly once per view built.
     */
    public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

    public final javax.inject.Provider<InputHandler> inputHandlerProvider;
    public final javax.inject.Provider<ListSource<AnimatedBoard<ChessPieceType, Cell, Dimension>>> boardProvider;

    public final javax.inject.Provider<ControllerDeps<ChessPieceType, ChessPieceMove>> controllerDepsProvider;

    public final javax.inject.Provider<GameRules<ChessPieceType, ChessPieceMove>> rulesProvider;

    public final javax.inject.Provider<ListSource<ScreenContext>> screenContextProvider;

    public final javax.inject.Provider<AssetManager> assetsProvider;

    public final javax.inject.Provider<EventSource<BaseGameEvent>> eventBusProvider;

    public final javax.inject.Provider<CoordinateMapper> coordinateMapperProvider;

    /**
     * Supplies the presenter source passed as the view's presenterProvider argument, which the
     * view observes.
     */
    public final javax.inject.Provider<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider;

    public final javax.inject.Provider<TurnController<ChessPieceType, Cell, Dimension, ChessPieceMove>> turnControllerProvider;

    public final javax.inject.Provider<PieceImageFactory<ChessPieceType>> pieceFactoryProvider;

    /**
     * Only stores the providers; nothing is resolved here, so no dependency has to be available
     * until get is called.
     */
    public ChessBoardViewProvider(javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
                                  javax.inject.Provider<ListSource<AnimatedBoard<ChessPieceType, Cell, Dimension>>> boardProvider,
                                  javax.inject.Provider<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider,
                                  javax.inject.Provider<EventSource<BaseGameEvent>> eventBusProvider,
                                  javax.inject.Provider<AssetManager> assetsProvider,
                                  javax.inject.Provider<CoordinateMapper> coordinateMapperProvider,
                                  javax.inject.Provider<GameRules<ChessPieceType, ChessPieceMove>> rulesProvider,
                                  javax.inject.Provider<TurnController<ChessPieceType, Cell, Dimension, ChessPieceMove>> turnControllerProvider,
                                  javax.inject.Provider<ListSource<ScreenContext>> screenContextProvider,
                                  javax.inject.Provider<PieceImageFactory<ChessPieceType>> pieceFactoryProvider,
                                  javax.inject.Provider<ControllerDeps<ChessPieceType, ChessPieceMove>> controllerDepsProvider,
                                  javax.inject.Provider<InputHandler> inputHandlerProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.boardProvider = boardProvider;
        this.viewModelProvider = viewModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.assetsProvider = assetsProvider;
        this.coordinateMapperProvider = coordinateMapperProvider;
        this.rulesProvider = rulesProvider;
        this.turnControllerProvider = turnControllerProvider;
        this.screenContextProvider = screenContextProvider;
        this.pieceFactoryProvider = pieceFactoryProvider;
        this.controllerDepsProvider = controllerDepsProvider;
        this.inputHandlerProvider = inputHandlerProvider;
    }

    @Override
    public Object get() {

        // Arguments follow ChessBoardView's constructor order, with the presenter source third and
        // the event bus fourth. Every call creates a fresh view that registers its own listeners
        // on the event bus and on the presenter source.
        return new ChessBoardView(loggerFactoryProvider.get(),
                boardProvider.get(),
                viewModelProvider.get(),
                eventBusProvider.get(),
                assetsProvider.get(),
                coordinateMapperProvider.get(),
                rulesProvider.get(),
                turnControllerProvider.get(),
                screenContextProvider.get(),
                pieceFactoryProvider.get(),
                controllerDepsProvider.get(),
                inputHandlerProvider.get());
    }
}
