/*
 * Assembles a TurnController from eleven injected providers. get resolves every dependency except
 * the network provider, whose provider object is passed on unchanged. It then calls the
 * constructor in its parameter order and returns the new controller.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import events.BaseGameEvent;
import events.EventSource;
import gameboard.Board;
import kind.GameKind;
import players.NetworkProvider;
import source.ListSource;
import status.GameStatus;

public final class TurnControllerProvider<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements javax.inject.Provider {
    public final javax.inject.Provider<Board<TYPE, COORD, DIM, MOVE>> board;
    public final javax.inject.Provider<PlayerManager<MOVE>> playerManager;
    public final javax.inject.Provider<ListSource<GameStatus>> gameStatus;
    public final javax.inject.Provider<TurnState<MOVE>> turnState;
    public final javax.inject.Provider<SettingsHolder> gameHolder;
    public final javax.inject.Provider<NetworkProvider<MOVE>> networkProvider;
    public final javax.inject.Provider<NetworkGame<TYPE, COORD, DIM, MOVE>> networkGame;
    public final javax.inject.Provider<CheckersVariant<MOVE>> agent;
    public final javax.inject.Provider<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge;
    public final javax.inject.Provider<GameContext<TYPE, COORD, DIM, MOVE>> autoSaver;
    public final javax.inject.Provider<EventSource<BaseGameEvent>> eventSink;

    /**
     * Parameters follow TurnController's constructor order, with autoSaver ahead of gameJudge,
     * which differs from the field order.
     */
    public TurnControllerProvider(javax.inject.Provider<Board<TYPE, COORD, DIM, MOVE>> board,
                                  javax.inject.Provider<PlayerManager<MOVE>> playerManager,
                                  javax.inject.Provider<ListSource<GameStatus>> gameStatus,
                                  javax.inject.Provider<TurnState<MOVE>> turnState,
                                  javax.inject.Provider<SettingsHolder> gameHolder,
                                  javax.inject.Provider<GameContext<TYPE, COORD, DIM, MOVE>> autoSaver,
                                  javax.inject.Provider<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge,
                                  javax.inject.Provider<NetworkGame<TYPE, COORD, DIM, MOVE>> networkGame,
                                  javax.inject.Provider<CheckersVariant<MOVE>> agent,
                                  javax.inject.Provider<NetworkProvider<MOVE>> networkProvider,
                                  javax.inject.Provider<EventSource<BaseGameEvent>> eventSink) {
        this.board = board;
        this.playerManager = playerManager;
        this.gameStatus = gameStatus;
        this.turnState = turnState;
        this.gameHolder = gameHolder;
        this.autoSaver = autoSaver;
        this.gameJudge = gameJudge;
        this.networkGame = networkGame;
        this.agent = agent;
        this.networkProvider = networkProvider;
        this.eventSink = eventSink;
    }

    /**
     * Each call yields a new TurnController, and because this is a raw javax.inject.Provider it
     * returns Object for the caller to cast.
     */
    @Override
    public Object get() {
        Board<TYPE, COORD, DIM, MOVE> board1 = board.get();
        PlayerManager<MOVE> playerManager1 = playerManager.get();
        ListSource<GameStatus> gameStatus1 = gameStatus.get();
        TurnState<MOVE> turnState1 = turnState.get();
        // The gameHolder provider supplies the value that TurnController receives as its
        // gameSettings parameter.
        SettingsHolder gameSettings1 = gameHolder.get();
        GameContext<TYPE, COORD, DIM, MOVE> autoSaver1 = autoSaver.get();
        GameJudge<TYPE, COORD, DIM, MOVE> gameJudge1 = gameJudge.get();
        NetworkGame<TYPE, COORD, DIM, MOVE> networkGame1 = networkGame.get();
        CheckersVariant<MOVE> agent1 = agent.get();
        // Not resolved here: TurnController keeps the provider and calls get only in playTurn,
        // when a human is to move and the agent has a move, so other turns never request the
        // network provider.
        javax.inject.Provider<NetworkProvider<MOVE>> networkProvider1 = networkProvider;
        EventSource<BaseGameEvent> eventSink1 = eventSink.get();
        // Arguments line up with the constructor: gameSettings1 is fifth, autoSaver1 sixth and
        // networkProvider1 tenth.
        return new TurnController<TYPE, COORD, DIM, MOVE>(board1,
                playerManager1, gameStatus1, turnState1, gameSettings1, autoSaver1, gameJudge1, networkGame1, agent1, networkProvider1, eventSink1);
    }
}
