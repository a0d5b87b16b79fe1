package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import api.SideProvider;
import events.BaseGameEvent;
import events.EventSource;
import kind.GameKind;
import logging.LoggerFactory;
import players.NetworkProvider;
import spec.BoardSpec.BoardSpecFactory;

/**
 * Builds a GameSnapshotter from twelve providers. Every get() resolves all of them and returns a
 * new snapshotter.
 */
public final class GameSnapshotterProvider<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements we.a_2 {
    public final we.a_2<LoggerFactory> loggerFactory;
    public final we.a_2<EventSource<BaseGameEvent>> eventSink;
    public final we.a_2<PersistenceManager<TYPE, COORD, DIM, MOVE>> serializer;
    public final we.a_2<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge;
    public final we.a_2<SettingsHolder> gameHolder;
    public final we.a_2<TurnState<MOVE>> turnState;
    public final we.a_2<MatchController<TYPE, COORD, DIM, MOVE>> matchController;
    public final we.a_2<TurnController<TYPE, COORD, DIM, MOVE>> turnController;
    public final we.a_2<NetworkProvider<MOVE>> networkProvider;
    public final we.a_2<SideProvider> displayHandler;
    public final we.a_2<BoardSpecFactory> clock;
    public final we.a_2<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponents;

    /**
     * Parameters follow GameSnapshotter's constructor order, which differs from the field
     * declaration order above. The matchController provider feeds the constructor's moveHandler
     * argument.
     */
    public GameSnapshotterProvider(we.a_2<LoggerFactory> loggerFactory,
                                   we.a_2<PersistenceManager<TYPE, COORD, DIM, MOVE>> serializer,
                                   we.a_2<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge,
                                   we.a_2<SettingsHolder> gameHolder,
                                   we.a_2<MatchController<TYPE, COORD, DIM, MOVE>> matchController,
                                   we.a_2<EventSource<BaseGameEvent>> eventSink,
                                   we.a_2<TurnState<MOVE>> turnState,
                                   we.a_2<TurnController<TYPE, COORD, DIM, MOVE>> turnController,
                                   we.a_2<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponents,
                                   we.a_2<NetworkProvider<MOVE>> networkProvider,
                                   we.a_2<SideProvider> displayHandler,
                                   we.a_2<BoardSpecFactory> clock) {
        this.loggerFactory = loggerFactory;
        this.serializer = serializer;
        this.gameJudge = gameJudge;
        this.gameHolder = gameHolder;
        this.matchController = matchController;
        this.eventSink = eventSink;
        this.turnState = turnState;
        this.turnController = turnController;
        this.gameComponents = gameComponents;
        this.networkProvider = networkProvider;
        this.displayHandler = displayHandler;
        this.clock = clock;
    }

    @Override
    public Object get() {
        // Resolution runs in constructor order. A provider that throws stops construction before
        // the later ones are fetched.
        LoggerFactory loggerFactory1 = loggerFactory.get();
        PersistenceManager<TYPE, COORD, DIM, MOVE> serializer1 = serializer.get();
        GameJudge<TYPE, COORD, DIM, MOVE> gameJudge1 = gameJudge.get();
        SettingsHolder gameHolder1 = gameHolder.get();
        MatchController<TYPE, COORD, DIM, MOVE> moveHandler = matchController.get();
        EventSource<BaseGameEvent> eventSink1 = eventSink.get();
        TurnState<MOVE> turnState1 = turnState.get();
        TurnController<TYPE, COORD, DIM, MOVE> turnController1 = turnController.get();
        GameComponents<TYPE, COORD, DIM, MOVE> gameComponents1 = gameComponents.get();
        // The network provider is resolved here at construction, unlike in TurnControllerProvider,
        // which passes its provider on unresolved.
        NetworkProvider<MOVE> networkProvider1 = networkProvider.get();
        SideProvider displayHandler1 = displayHandler.get();
        BoardSpecFactory clock1 = clock.get();
        // Arguments are positional. Their order must match the GameSnapshotter constructor.
        return new GameSnapshotter<>(loggerFactory1,
                serializer1,
                gameJudge1,
                gameHolder1,
                moveHandler,
                eventSink1,
                turnState1,
                turnController1,
                gameComponents1,
                networkProvider1,
                displayHandler1,
                clock1);
    }
}
