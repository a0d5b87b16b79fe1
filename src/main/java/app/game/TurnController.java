/*
 * Drives the turn cycle. finishTurn runs after each move: it posts an event, hands the game to the
 * judge if it is over, and otherwise autosaves non-network games and calls playTurn. When a human
 * is to move and the agent has a queued move, playTurn forwards that move through the network
 * provider. Otherwise it starts the current participant's turn, setting the remote-turn indicators
 * and the interactive flag first. Dimension and rendering queries are passed straight to the
 * board.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import api.DimensionProvider;
import api.MoveHandler;
import events.BaseGameEvent;
import events.EventSource;
import gameboard.Board;
import kind.GameKind;
import logging.FormattingLogger;
import logging.Logger;
import players.HumanParticipant;
import players.NetworkParticipant;
import players.NetworkProvider;
import players.Participant;
import chessboard.RenderData;
import source.ListSource;
import status.GameStatus;
import storage.GameStateStore;
import timing.AdTimer;

import java.util.Objects;

public class TurnController<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements MoveHandler<MOVE>, DimensionProvider<COORD, DIM> {
    public final Board<TYPE, COORD, DIM, MOVE> board;
    public final PlayerManager<MOVE> playerManager;
    public final ListSource<GameStatus> gameStatus;
    public final TurnState<MOVE> turnState;
    /**
     * Held as a provider, so the network provider is only requested on the path that forwards an
     * agent move.
     */
    public final javax.inject.Provider<NetworkProvider<MOVE>> networkProvider;
    public final NetworkGame<TYPE, COORD, DIM, MOVE> networkGame;
    public final CheckersVariant<MOVE> agent;
    public final GameJudge<TYPE, COORD, DIM, MOVE> gameJudge;
    public final EventSource<BaseGameEvent> eventSink;
    public final GameContext<TYPE, COORD, DIM, MOVE> autoSaver;
    public final SettingsHolder gameHolder;

    public TurnController(Board<TYPE, COORD, DIM, MOVE> board,
                          PlayerManager<MOVE> playerManager,
                          ListSource<GameStatus> gameStatus,
                          TurnState<MOVE> turnState,
                          SettingsHolder gameSettings,
                          GameContext<TYPE, COORD, DIM, MOVE> autoSaver,
                          GameJudge<TYPE, COORD, DIM, MOVE> gameJudge,
                          NetworkGame<TYPE, COORD, DIM, MOVE> networkGame,
                          CheckersVariant<MOVE> agent,
                          javax.inject.Provider<NetworkProvider<MOVE>> networkProvider,
                          EventSource<BaseGameEvent> eventSink) {
        this.board = board;
        this.playerManager = playerManager;
        this.gameStatus = gameStatus;
        this.turnState = turnState;
        this.gameHolder = gameSettings;
        this.autoSaver = autoSaver;
        this.gameJudge = gameJudge;
        this.networkGame = networkGame;
        this.agent = agent;
        this.networkProvider = networkProvider;
        this.eventSink = eventSink;
    }

    @Override
    public DIM getDimension() {
        return board.getDimension();
    }

    @Override
    public void finishTurn() {
        GameRecord gameRecord = this.gameHolder.getState();
        util.EventUtils.post(5, this.eventSink);
        // Judging replaces the next turn: once the game is over, no autosave is written and
        // playTurn is not called.
        if (this.gameJudge.isOver()) {
            this.gameJudge.judgeGame();
        } else {
            // Network games are not autosaved
            if (gameRecord.settings.getType() != GameSettingsType.NETWORK) {
                GameContext<TYPE, COORD, DIM, MOVE> autoSaver = this.autoSaver;
                GameStateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore = autoSaver.stateStore;
                TwoPlayerBoardGameState<COORD, DIM, MOVE> state = autoSaver.persistence.currentState();
                // This check throws before the try block if the store is missing, so the handler
                // below does not catch that failure.
                Objects.requireNonNull(stateStore);
                try {
                    // The current state always overwrites the single autosave entry, and a
                    // RuntimeException from serializing or storing is logged while the turn still
                    // continues.
                    stateStore.storage.put("autosave", stateStore.serializer.serialize(state));
                } catch (RuntimeException e) {
                    Logger logger = stateStore.logger;
                    ((FormattingLogger) logger).log("Error when storing object: %s", e);
                }
            }
            this.playTurn();
        }
    }

    public void playTurn() {
        GameRecord gameRecord = this.gameHolder.getState();
        Participant participant = this.playerManager.getCurrentPlayer();
        // A human turn with a move ready from the agent is not started locally; instead the move
        // goes to the network provider along with the network game's view and callback.
        if (participant instanceof HumanParticipant && this.agent.hasMove()) {
            NetworkProvider<MOVE> network = this.networkProvider.get();
            network.play(this.networkGame.getView(), this.networkGame.getCallback(), this.agent.nextMove());
        } else {
            // The turn stamp is refreshed before the participant starts, and the same stamp is
            // passed to startTurn.
            gameRecord.turnStamp = AdTimer.stamp();
            TurnState<MOVE> turnState = this.turnState;
            Participant current = turnState.playerManager.getCurrentPlayer();
            GameRecord record = turnState.settingsHolder.getState();
            if (current instanceof NetworkParticipant) {
                // For a remote participant the flag matching its slot is set, for example (true,
                // false) when it is the first player, while local participants clear both flags.
                turnState.displayHandler.view().setRemoteTurn(current == record.firstPlayer, current == record.secondPlayer);
            } else {
                turnState.displayHandler.view().setRemoteTurn(false, false);
            }
            // Local input is blocked while a remote player is to move
            if (participant instanceof NetworkParticipant) {
                // Computer turns also set interactive to true, since only network participants
                // clear it.
                this.gameStatus.current().interactive = false;
            } else {
                this.gameStatus.current().interactive = true;
            }
            participant.startTurn(gameRecord.turnStamp, this.board, this.gameStatus.current().turnData());
            // Listeners are notified and the view is refreshed only after the participant has
            // started its turn.
            this.turnState.notifyTurn();
            this.turnState.updateView();
        }
    }

    @Override
    public RenderData render(MOVE move) {
        return board.render(move);
    }
}
