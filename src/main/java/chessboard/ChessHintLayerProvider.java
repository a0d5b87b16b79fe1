/*
 * Injection provider that creates a new ChessHintLayer on each get call from seven dependency
 * providers, resolving them only at that point.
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

public final class ChessHintLayerProvider implements javax.inject.Provider {

    public final javax.inject.Provider<GameState> gameStateProvider;
    public final javax.inject.Provider<MoveRules<ChessPieceType, Cell, Dimension, ChessPieceMove>> rulesProvider;

    public final javax.inject.Provider<CoordinateMapper> coordinateMapperProvider;

    public final javax.inject.Provider<AssetManager> assetsProvider;

    public final javax.inject.Provider<EventSource<BaseGameEvent>> eventBusProvider;

    public final javax.inject.Provider<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider;

    public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

    /**
     * Only stores the providers, so none of them is resolved until get runs.
     */
    public ChessHintLayerProvider(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<GameState> gameStateProvider, javax.inject.Provider<MoveRules<ChessPieceType, Cell, Dimension, ChessPieceMove>> rulesProvider, javax.inject.Provider<CoordinateMapper> coordinateMapperProvider, javax.inject.Provider<AssetManager> assetsProvider, javax.inject.Provider<EventSource<BaseGameEvent>> eventBusProvider, javax.inject.Provider<ListSource<BoardPresenter<ChessPieceType, Cell, Dimension>>> viewModelProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.gameStateProvider = gameStateProvider;
        this.rulesProvider = rulesProvider;
        this.coordinateMapperProvider = coordinateMapperProvider;
        this.assetsProvider = assetsProvider;
        this.eventBusProvider = eventBusProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {

        // Arguments follow ChessHintLayer's order: logger factory, game state, move rules, mapper,
        // assets, event bus, presenter source. Each call yields a separate layer with its own
        // registered listeners.
        return new ChessHintLayer(loggerFactoryProvider.get(), gameStateProvider.get(), rulesProvider.get(), coordinateMapperProvider.get(), assetsProvider.get(), eventBusProvider.get(), viewModelProvider.get());
    }
}
