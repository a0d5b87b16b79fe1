/*
 * Creates a GameSnapshotter on demand from twelve injected providers. The constructor only stores
 * them. get resolves each one once, in GameSnapshotter's constructor parameter order, and passes
 * the results straight through. Dependencies are therefore requested at the moment a snapshotter
 * is asked for, not when this provider is wired. As a raw javax.inject.Provider it returns Object,
 * so callers cast to GameSnapshotter.
 */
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

public final class GameSnapshotterProvider<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements javax.inject.Provider {
    /**
     * Fields hold providers, not instances, so nothing is requested until get runs.
     */
    public final javax.inject.Provider<LoggerFactory> loggerFactory;
    public final javax.inject.Provider<EventSource<BaseGameEvent>> eventSink;
    public final javax.inject.Provider<PersistenceManager<TYPE, COORD, DIM, MOVE>> serializer;
    public final javax.inject.Provider<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge;
    public final javax.inject.Provider<SettingsHolder> gameHolder;
    public final javax.inject.Provider<TurnState<MOVE>> turnState;
    public final javax.inject.Provider<MatchController<TYPE, COORD, DIM, MOVE>> matchController;
    public final javax.inject.Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnController;
    public final javax.inject.Provider<NetworkProvider<MOVE>> networkProvider;
    public final javax.inject.Provider<SideProvider> sideProvider;
    public final javax.inject.Provider<BoardSpecFactory> specs;
    /**
     * Supplies the GameComponents argument of GameSnapshotter's constructor, which sits between
     * turnController and networkProvider there.
     */
    public final javax.inject.Provider<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponents;

    /**
     * Parameters follow GameSnapshotter's constructor order, which differs from the field
     * declaration order above.
     */
    public GameSnapshotterProvider(javax.inject.Provider<LoggerFactory> loggerFactory,
                                   javax.inject.Provider<PersistenceManager<TYPE, COORD, DIM, MOVE>> serializer,
                                   javax.inject.Provider<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge,
                                   javax.inject.Provider<SettingsHolder> gameHolder,
                                   javax.inject.Provider<MatchController<TYPE, COORD, DIM, MOVE>> matchController,
                                   javax.inject.Provider<EventSource<BaseGameEvent>> eventSink,
                                   javax.inject.Provider<TurnState<MOVE>> turnState,
                                   javax.inject.Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnController,
                                   javax.inject.Provider<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponents,
                                   javax.inject.Provider<NetworkProvider<MOVE>> networkProvider,
                                   javax.inject.Provider<SideProvider> sideProvider,
                                   javax.inject.Provider<BoardSpecFactory> specs) {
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
        this.sideProvider = sideProvider;
        this.specs = specs;
    }

    /**
     * Every call builds a new GameSnapshotter and calls get once on each of the twelve providers,
     * gameComponents included.
     */
    @Override
    public Object get() {
        // Locals are resolved in constructor order, so the arguments below line up one to one with
        // them.
        LoggerFactory loggerFactory1 = loggerFactory.get();
        PersistenceManager<TYPE, COORD, DIM, MOVE> serializer1 = serializer.get();
        GameJudge<TYPE, COORD, DIM, MOVE> gameJudge1 = gameJudge.get();
        SettingsHolder gameHolder1 = gameHolder.get();
        MatchController<TYPE, COORD, DIM, MOVE> matchController1 = matchController.get();
        EventSource<BaseGameEvent> eventSink1 = eventSink.get();
        TurnState<MOVE> turnState1 = turnState.get();
        TurnController<TYPE, COORD, DIM, MOVE> turnController1 = turnController.get();
        GameComponents<TYPE, COORD, DIM, MOVE> gameComponents1 = gameComponents.get();
        NetworkProvider<MOVE> networkProvider1 = networkProvider.get();
        SideProvider sideProvider1 = sideProvider.get();
        BoardSpecFactory specs1 = specs.get();
        // The diamond takes its type arguments from the resolved serializer, judge and
        // controllers.
        return new GameSnapshotter<>(loggerFactory1,
                serializer1,
                gameJudge1,
                gameHolder1,
                matchController1,
                eventSink1,
                turnState1,
                turnController1,
                gameComponents1,
                networkProvider1,
                sideProvider1,
                specs1);
    }
}
