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

/**
 * Builds a new ChessHintLayer on every get. Each new layer registers another refresh listener on
 * the event source and another observer on the presenter source.
 */
public final class ChessHintLayerProvider implements we.a_2 {

    public final we.a_2<GameState> gameStateProvider;
    public final we.a_2<MoveRules<ChessPieceType, Cell, Dimension, ChessPieceMove>> rulesProvider;

    public final we.a_2<CoordinateMapper> coordinateMapperProvider;

    public final we.a_2<AssetManager> assetsProvider;

    public final we.a_2<EventSource<BaseGameEvent>> eventBusProvider;

    public final we.a_2<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider;

    public final we.a_2<LoggerFactory> loggerFactoryProvider;

    public ChessHintLayerProvider(we.a_2<LoggerFactory> provider, we.a_2<GameState> gameStateProvider, we.a_2<MoveRules<ChessPieceType, Cell, Dimension, ChessPieceMove>> handControlProvider, we.a_2<CoordinateMapper> coordinateMapperProvider, we.a_2<AssetManager> assetsProvider, we.a_2<EventSource<BaseGameEvent>> eventBusProvider, we.a_2<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> boardViewProvider) {
        loggerFactoryProvider = provider;
        this.gameStateProvider = gameStateProvider;
        rulesProvider = handControlProvider;
        this.coordinateMapperProvider = coordinateMapperProvider;
        this.assetsProvider = assetsProvider;
        this.eventBusProvider = eventBusProvider;
        viewModelProvider = boardViewProvider;
    }

    @Override
    public Object get() {

        // Every dependency is fetched from its provider at the time of this call, not when the
        // provider is constructed.
        return new ChessHintLayer(loggerFactoryProvider.get(), gameStateProvider.get(), rulesProvider.get(), coordinateMapperProvider.get(), assetsProvider.get(), eventBusProvider.get(), viewModelProvider.get());
    }
}
