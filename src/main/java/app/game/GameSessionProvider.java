/*
 * Builds a GameComponents bundle for a game session from thirteen injected providers. The
 * constructor only stores the providers, and nothing is resolved until get is called. Each get
 * then pulls every dependency from its provider once and passes the results to the GameComponents
 * constructor in the same order. The class implements the raw javax.inject.Provider type, so get
 * returns Object and callers must cast the result to GameComponents with matching type arguments.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import events.BaseGameEvent;
import events.EventSource;
import gameboard.Board;
import kind.GameKind;
import logging.LoggerFactory;
import source.ListSource;
import spec.BoardSpec.BoardSpecFactory;
import status.GameStatus;
import storage.GameStateStore;

public final class GameSessionProvider<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements javax.inject.Provider {
    /**
     * Each field holds a provider rather than an instance, so the provider, not this class,
     * decides whether get receives a shared or a fresh object.
     */
    public final javax.inject.Provider<LoggerFactory> loggerFactory;
    public final javax.inject.Provider<Board<TYPE, COORD, DIM, MOVE>> board;
    public final javax.inject.Provider<GameStateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> gameStateStore;
    public final javax.inject.Provider<PlayerManager<MOVE>> playerManager;
    public final javax.inject.Provider<ListSource<GameStatus>> gameStatus;
    public final javax.inject.Provider<PersistenceManager<TYPE, COORD, DIM, MOVE>> serializer;
    public final javax.inject.Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnController;
    public final javax.inject.Provider<MatchController<TYPE, COORD, DIM, MOVE>> matchController;
    public final javax.inject.Provider<SettingsHolder> gameHolder;
    public final javax.inject.Provider<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge;
    public final javax.inject.Provider<MoveSupplier<MOVE>> moveSupplier;
    public final javax.inject.Provider<BoardSpecFactory> specs;
    public final javax.inject.Provider<EventSource<BaseGameEvent>> eventSink;

    public GameSessionProvider(javax.inject.Provider<LoggerFactory> loggerFactory,
                               javax.inject.Provider<Board<TYPE, COORD, DIM, MOVE>> board,
                               javax.inject.Provider<GameStateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> gameStateStore,
                               javax.inject.Provider<PlayerManager<MOVE>> playerManager,
                               javax.inject.Provider<ListSource<GameStatus>> gameStatus,
                               javax.inject.Provider<PersistenceManager<TYPE, COORD, DIM, MOVE>> serializer,
                               javax.inject.Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnController,
                               javax.inject.Provider<MatchController<TYPE, COORD, DIM, MOVE>> matchController,
                               javax.inject.Provider<SettingsHolder> gameHolder,
                               javax.inject.Provider<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge,
                               javax.inject.Provider<MoveSupplier<MOVE>> moveSupplier,
                               javax.inject.Provider<BoardSpecFactory> specs,
                               javax.inject.Provider<EventSource<BaseGameEvent>> eventSink) {
        // Only the providers are stored here, and no dependency is resolved during construction.
        this.loggerFactory = loggerFactory;
        this.board = board;
        this.gameStateStore = gameStateStore;
        this.playerManager = playerManager;
        this.gameStatus = gameStatus;
        this.serializer = serializer;
        this.turnController = turnController;
        this.matchController = matchController;
        this.gameHolder = gameHolder;
        this.gameJudge = gameJudge;
        this.moveSupplier = moveSupplier;
        this.specs = specs;
        this.eventSink = eventSink;
    }

    /**
     * Every call constructs a new GameComponents and calls get once on each of the thirteen
     * providers, in parameter order from loggerFactory to eventSink.
     */
    @Override
    public Object get() {
        // Resolving into locals first fixes the order in which the providers run, so any work done
        // while creating dependencies happens in this sequence.
        LoggerFactory loggerFactory1 = loggerFactory.get();
        Board<TYPE, COORD, DIM, MOVE> board1 = board.get();
        GameStateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> gameStateStore1 = gameStateStore.get();
        PlayerManager<MOVE> playerManager1 = playerManager.get();
        ListSource<GameStatus> gameStatus1 = gameStatus.get();
        PersistenceManager<TYPE, COORD, DIM, MOVE> serializer1 = serializer.get();
        TurnController<TYPE, COORD, DIM, MOVE> turnController1 = turnController.get();
        MatchController<TYPE, COORD, DIM, MOVE> matchController1 = matchController.get();
        SettingsHolder gameHolder1 = gameHolder.get();
        GameJudge<TYPE, COORD, DIM, MOVE> gameJudge1 = gameJudge.get();
        MoveSupplier<MOVE> moveSupplier1 = moveSupplier.get();
        BoardSpecFactory specs1 = specs.get();
        EventSource<BaseGameEvent> eventSink1 = eventSink.get();
        // Arguments must follow the GameComponents constructor order, and the diamond takes its
        // type arguments from the resolved board, controllers and judge.
        return new GameComponents<>(loggerFactory1,
                board1,
                gameStateStore1,
                playerManager1,
                gameStatus1,
                serializer1,
                turnController1,
                matchController1,
                gameHolder1,
                gameJudge1,
                moveSupplier1,
                specs1,
                eventSink1);
    }
}
