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

/**
 * Builds a TurnController from its providers. Each get() call creates a new controller.
 */
public final class TurnControllerProvider<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements we.a_2 {
    public final we.a_2<Board<TYPE, COORD, DIM, MOVE>> board;
    public final we.a_2<PlayerManager<MOVE>> playerManager;
    public final we.a_2<ListSource<GameStatus>> rules;
    public final we.a_2<TurnState<MOVE>> turnState;
    public final we.a_2<SettingsHolder> gameHolder;
    public final we.a_2<NetworkProvider<MOVE>> networkProvider;
    public final we.a_2<NetworkGame<TYPE, COORD, DIM, MOVE>> networkGame;
    public final we.a_2<CheckersVariant<MOVE>> agent;
    public final we.a_2<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge;
    public final we.a_2<GameContext<TYPE, COORD, DIM, MOVE>> autoSaver;
    public final we.a_2<EventSource<BaseGameEvent>> eventSink;

    /**
     * Parameters follow TurnController's constructor order, not the field declaration order above.
     */
    public TurnControllerProvider(we.a_2<Board<TYPE, COORD, DIM, MOVE>> board,
                                  we.a_2<PlayerManager<MOVE>> playerManager,
                                  we.a_2<ListSource<GameStatus>> rules,
                                  we.a_2<TurnState<MOVE>> turnState,
                                  we.a_2<SettingsHolder> gameHolder,
                                  we.a_2<GameContext<TYPE, COORD, DIM, MOVE>> autoSaver,
                                  we.a_2<GameJudge<TYPE, COORD, DIM, MOVE>> gameJudge,
                                  we.a_2<NetworkGame<TYPE, COORD, DIM, MOVE>> networkGame,
                                  we.a_2<CheckersVariant<MOVE>> agent,
                                  we.a_2<NetworkProvider<MOVE>> networkProvider,
                                  we.a_2<EventSource<BaseGameEvent>> eventSINk) {
        this.board = board;
        this.playerManager = playerManager;
        this.rules = rules;
        this.turnState = turnState;
        this.gameHolder = gameHolder;
        this.autoSaver = autoSaver;
        this.gameJudge = gameJudge;
        this.networkGame = networkGame;
        this.agent = agent;
        this.networkProvider = networkProvider;
        this.eventSink = eventSINk;
    }

    @Override
    public Object get() {
        // All other providers are resolved here at construction time.
        Board<TYPE, COORD, DIM, MOVE> board1 = board.get();
        PlayerManager<MOVE> playerManager1 = playerManager.get();
        ListSource<GameStatus> rules1 = rules.get();
        TurnState<MOVE> turnState1 = turnState.get();
        SettingsHolder gameSettings1 = gameHolder.get();
        GameContext<TYPE, COORD, DIM, MOVE> autoSaver1 = autoSaver.get();
        GameJudge<TYPE, COORD, DIM, MOVE> gameJudge1 = gameJudge.get();
        NetworkGame<TYPE, COORD, DIM, MOVE> networkGame1 = networkGame.get();
        CheckersVariant<MOVE> agent1 = agent.get();
        // Unlike the others, this provider is passed on unresolved. TurnController calls get() on
        // it only when relaying a move, so games that never relay never fetch a network provider.
        we.a_2<NetworkProvider<MOVE>> networkProvider1 = networkProvider;
        EventSource<BaseGameEvent> eventSink1 = eventSink.get();
        // Arguments are positional. Keep them in the order of TurnController's constructor.
        return new TurnController<TYPE, COORD, DIM, MOVE>(board1,
                playerManager1, rules1, turnState1, gameSettings1, autoSaver1, gameJudge1, networkGame1, agent1, networkProvider1, eventSink1);
    }
}
