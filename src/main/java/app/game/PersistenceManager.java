/*
 * Converts the running game to bytes and back through a state serializer. currentState assembles a
 * TwoPlayerBoardGameState from the settings holder, the rules engine's dimension and move list,
 * and the current turn value. It also swaps the move list for a Base64 string of three bytes per
 * move. serialize calls currentState and then the codec, returning an empty array if either throws
 * a RuntimeException. deserialize returns null instead of throwing, so callers must check both
 * results before use.
 */
package app.game;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.PersistenceSource;
import encoding.ChessMoveEncoding;
import engine.GameEngine;
import logging.Logger;
import logging.LoggerFactory;
import observable.ListSource;
import pieces.PieceType;
import serial.StateSerializer;
import spec.BaseBoardSpec;
import spec.BoardSpec;
import turns.TurnState;
import util.Cells;

/**
 * Turns the current game into bytes and back; the move encoding in currentState handles only chess
 * moves and specs.
 */
public class PersistenceManager<TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements PersistenceSource {

    public final Logger logger;

    public final SettingsHolder settingsHolder;
    public final GameEngine<TYPE, COORD, DIM, MOVE> rules;
    public final ListSource<TurnState> turnState;
    public final StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec;
    public final BoardSpec.BoardSpecFactory specs;

    public PersistenceManager(LoggerFactory logger,
                       SettingsHolder settingsHolder,
                       GameEngine<TYPE, COORD, DIM, MOVE> rules,
                       ListSource<TurnState> turnState,
                       StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec,
                       BoardSpec.BoardSpecFactory specs) {
        this.logger = logger.getLogger(PersistenceManager.class);
        this.settingsHolder = settingsHolder;
        this.rules = rules;
        this.turnState = turnState;
        this.codec = codec;
        this.specs = specs;
    }

    /**
     * Serializes the current game state.
     *
     * @return Byte array representing the game state, or an empty array on failure
     */
    @Override
    public byte[] serialize() {
        // Only RuntimeException is caught; a failed cast in currentState also lands here and yields
        // an empty array.
        try {
            logger.debug("Getting persistence state");

            TwoPlayerBoardGameState<COORD, DIM, MOVE> state = currentState();

            byte[] stateBytes = codec.serialize(state);

            logger.debug("Got persistence state: " + stateBytes.length + " bytes");

            return stateBytes;
        } catch (RuntimeException runtimeEx) {
            logger.error("Exception when getting persistence state %s", runtimeEx.getMessage());

            return new byte[0];
        }
    }

    /**
     * Catches every Exception, checked or not, and returns null after logging, so a failed load is
     * indistinguishable from a null result of the codec.
     */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialize(byte[] bytes) {

        TwoPlayerBoardGameState<COORD, DIM, MOVE> state = null;

        try {
            state = codec.deserialize(bytes);
        } catch (Exception ex) {
            logger.error("Failed to deserialize saved game: %s", ex.getMessage());
        }

        return state;
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> currentState() {

        // getState throws NullPointerException when no GameSetup has been assigned yet; inside
        // serialize that surfaces as an empty array.
        GameSetup state = settingsHolder.getState();

        DIM size = rules.getDimension();

        BoardSpec spec = specs.create(size);

        List<MOVE> moves = rules.getMoves();

        // The spec must also be a ChessMoveEncoding below, since its dimension is what converts
        // cells to indexes.
        BaseBoardSpec baseSpec = (BaseBoardSpec) spec;
        Objects.requireNonNull(baseSpec);

        BoardSpec.EncodedMoves encoded;
        if (moves.isEmpty()) {
            // With no moves there is nothing to pack, so the move list itself is passed on and no
            // bytes are encoded.
            encoded = new BoardSpec.EncodedMoves<>(moves, "");
        } else {
            // Three bytes per move: from cell, to cell, promotion; the encoded string replaces the move list
            byte[] bytes = new byte[moves.size() * 3];
            int offset = 0;
            for (int i = 0; i < moves.size(); i++) {
                ChessMoveEncoding encoding = (ChessMoveEncoding) baseSpec;
                ChessPieceMove move = (ChessPieceMove) moves.get(i);
                // The (byte) casts keep only the low eight bits of each cell index and promotion
                // ordinal. Example: two moves fill a six-byte array, with the first move at
                // offsets 0 to 2 and the second at 3 to 5.
                bytes[offset] = (byte) Cells.indexOf(move.getFromCell(), encoding.dimension);
                bytes[offset + 1] = (byte) Cells.indexOf(move.getToCell(), encoding.dimension);
                bytes[offset + 2] = (byte) move.getPreferredPromotion().ordinal();
                offset += 3;
            }
            // Base64 turns every three input bytes into four characters, so the six bytes of two
            // moves become an eight-character string. The empty list takes the place of the moves.
            encoded = new BoardSpec.EncodedMoves<>(new ArrayList<>(), new String(Base64Coder.encode(bytes)));
        }

        // Settings and initial state come from the setup read at the start, while dimension and
        // turn are read fresh from the engine and turn-state source.
        return new TwoPlayerBoardGameState<>(state.settings,
                turnState.current().getCurrent(),
                rules.getDimension(),
                encoded.moves,
                state.initialState,
                encoded.encoding);
    }
}
