/*
 * Produces a GameSummary of the current game for the snapshot handler interface. getSnapshot
 * serializes the live game through the persistence manager and wraps the bytes in a copy of the
 * record's saved game. It then turns the judge's winner into one outcome per side, ordered first
 * side then second.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import api.SideProvider;
import api.SnapshotHandler;
import events.BaseGameEvent;
import events.EventSource;
import kind.GameKind;
import logging.Logger;
import logging.LoggerFactory;
import players.NetworkProvider;
import players.Outcome;
import players.SavedGame;
import spec.BoardSpec.BoardSpecFactory;
import summary.GameSummary;
import util.OutcomeFactory;

public class GameSnapshotter<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements SnapshotHandler {
    public final Logger logger;
    public final EventSource<BaseGameEvent> eventSink;
    public final PersistenceManager<TYPE, COORD, DIM, MOVE> serializer;
    public final GameJudge<TYPE, COORD, DIM, MOVE> gameJudge;
    public final SettingsHolder gameHolder;
    public final TurnState<MOVE> turnState;
    public final MatchController<TYPE, COORD, DIM, MOVE> matchController;
    public final TurnController<TYPE, COORD, DIM, MOVE> turnController;
    public final NetworkProvider<MOVE> networkProvider;
    public final SideProvider sideProvider;
    public final BoardSpecFactory specs;

    public GameSnapshotter(LoggerFactory loggerFactory,
                           PersistenceManager<TYPE, COORD, DIM, MOVE> serializer,
                           GameJudge<TYPE, COORD, DIM, MOVE> gameJudge,
                           SettingsHolder gameHolder,
                           MatchController<TYPE, COORD, DIM, MOVE> matchController,
                           EventSource<BaseGameEvent> eventSink,
                           TurnState<MOVE> turnState,
                           TurnController<TYPE, COORD, DIM, MOVE> turnController,
                           GameComponents<TYPE, COORD, DIM, MOVE> game,
                           NetworkProvider<MOVE> networkProvider,
                           SideProvider sideProvider,
                           BoardSpecFactory specs) {
        // The logger is obtained from the factory for this class instead of being injected
        // directly.
        this.logger = loggerFactory.getLogger(GameSnapshotter.class);
        this.serializer = serializer;
        this.gameJudge = gameJudge;
        this.gameHolder = gameHolder;
        this.matchController = matchController;
        this.eventSink = eventSink;
        this.turnState = turnState;
        this.turnController = turnController;
        this.networkProvider = networkProvider;
        this.sideProvider = sideProvider;
        this.specs = specs;
    }

    @Override
    public GameSummary getSnapshot() {
        Outcome win = Outcome.WIN;
        Outcome loss = Outcome.LOSS;
        Outcome tie = Outcome.TIE;
        GameRecord gameRecord = gameHolder.getState();
        // The record must already hold a saved game, because its id, mode, players, options and
        // ranked flag are read without a null check.
        SavedGame savedGame = gameRecord.savedGame;
        byte[] data = serializer.serialize();
        // Only the data changes: the new SavedGame keeps every other field and carries the freshly
        // serialized bytes, while the record's own saved game is not reassigned.
        savedGame = new SavedGame(savedGame.id, savedGame.mode, savedGame.players, data, savedGame.options, savedGame.ranked);
        GameSide gameSide = gameJudge.getGameOutcome().winner;
        // Winner FIRST gives WIN then LOSS, winner SECOND gives LOSS then WIN, and no winner gives
        // TIE for both sides.
        Outcome outcome0 = gameSide == null ? tie : gameSide == GameSide.FIRST ? win : loss;
        Outcome outcome1 = gameSide == null ? tie : gameSide == GameSide.SECOND ? win : loss;
        return new GameSummary(savedGame, OutcomeFactory.of(outcome0, outcome1), 7);
    }
}
