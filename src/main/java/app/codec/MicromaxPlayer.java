/*
 * Picks a computer move: makeMove rebuilds the static MicromaxEngine.board from the start
 * position, replays the game's moves into it, runs a timed search and converts the squares left in
 * board.from and board.to into a ChessPieceMove. The move must pass the validator, and the call
 * may sleep so it lasts at least the configured time limit.
 */
package app.codec;

import app.fen.ChessPosition;
import app.game.GameState;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.player.Player;
import app.player.PlayerSettings;
import app.time.TimeAllocator;

import chess.ChessGame;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Throwables;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.List;

@AutoFactory
public class MicromaxPlayer implements Player {

    public final PlayerSettings settings;
    public final Logger log;
    public final TimeAllocator timeAllocator;
    public final ChessPosition moveValidator;
    public final AbstractEngine.EngineFactory engineFactory;


    public MicromaxPlayer(
            @Provided LoggerFactory loggerFactory,
            @Provided TimeAllocator timeAllocator,
            @Provided ChessPosition moveValidator,
            @Provided AbstractEngine.EngineFactory engineFactory,
            PlayerSettings settings) {

        this.log = loggerFactory.getLogger(MicromaxPlayer.class);
        this.timeAllocator = timeAllocator;
        this.moveValidator = moveValidator;
        this.settings = settings;
        this.engineFactory = engineFactory;
    }

    @Override
    public PieceMove makeMove(GameState gameState, GameSide gameSide, TimeProfile timeProfile) {
        final ChessGame game = (ChessGame) gameState;
        // Created before the board is used, since the AbstractEngine constructor builds the shared
        // tables on first use.
        final AbstractEngine engine = engineFactory.create();
        final var timeLimitMiliSec = timeAllocator.allocate(gameSide, timeProfile);
        final int searchDepth = settings.searchDepth;

        long serverTimeBegin = System.currentTimeMillis();
        final BlockEncoder board = MicromaxEngine.board;

        // reset the board to the starting position
        for (int i = 0; i < 128; i++) {
            // For i below 128, i & ~0x88 only yields indices with bits 3 and 7 clear, so the
            // distance weights stored at column + 8 survive the reset.
            board.squares[i & ~0x88] = 0;
        }
        board.from = 8;
        while (board.nonZero(board.from--)) {
            int column = board.from;
            // For each column, offsetTable[column + 24] plus 8 goes to index column + 112, and the
            // same value plus 16 goes to index column.
            byte piece = (byte) (board.offsetTable[column + 24] + 8);
            board.squares[column + 112] = piece;
            board.squares[column] = (byte) (piece + 8);
            board.squares[column + 16] = 18;
            board.squares[column + 96] = 9;
        }
        board.side = 8;
        board.epSquare = 128;
        board.sumA = 0;
        board.sumB = 0;
        board.moveCount = 0;
        board.historyIndex = 0;
        for (int i = 0; i < 1024; i++) {
            for (int j = 0; j < 64; j++) {
                board.contextTable[i][j] = 0;
            }
        }

        // replay the moves played so far
        for (ChessPieceMove move : (List<ChessPieceMove>) game.getMoves()) {
            // Each cell's toString must give a letter a to h and a digit 1 to 8, or the character
            // check below skips the move.
            String moveText = move.getFromCell().toString() + move.getToCell().toString();
            engine.log.info("Received human move %s", moveText);
            int invalid = (moveText.charAt(0) < 'a' ? 1 : 0) | (moveText.charAt(0) > 'h' ? 1 : 0)
                    | (moveText.charAt(1) < '1' ? 1 : 0) | (moveText.charAt(1) > '8' ? 1 : 0)
                    | (moveText.charAt(2) < 'a' ? 1 : 0) | (moveText.charAt(2) > 'h' ? 1 : 0)
                    | (moveText.charAt(3) < '1' ? 1 : 0) | (moveText.charAt(3) > '8' ? 1 : 0);
            board.promotion = moveText.length() > 4 ? moveText.charAt(4) : 0;
            // Example: e2 gives 101 - 50*16 + 799 = 100, and e4 gives 68.
            board.from = moveText.charAt(0) - moveText.charAt(1) * 16 + 799;
            board.to = (byte) (moveText.charAt(2) - moveText.charAt(3) * 16 + 799);
            // A move is applied only when it passes the check and the search returns 8000;
            // otherwise it is skipped and side stays unchanged.
            if (invalid == 0 && board.search(board.side, -8000, 8000, 0, board.epSquare, 8, 3, false) == 8000) {
                board.history[board.moveCount++] = board.from * 256 + board.to;
                board.side ^= 0x18;
                // historyIndex is advanced first and then masked to 0..1023, matching the 1024
                // rows of contextTable.
                board.recordPosition(board.historyIndex = board.historyIndex + 1 & 0x3ff);
            }
        }

        // The cast applies before the division; 2500 ms gives 2 s, and 800 ms gives 0 and then the
        // floor of 1 s.
        final int timeLimitSec = Math.max(1, (int) timeLimitMiliSec / 1000);

        log.info("Get Micromax Move with searchDepth = %d, timeLimitSec=%d", searchDepth, timeLimitSec);
        board.startTimeMillis = System.currentTimeMillis();
        board.timeBudgetMillis = timeLimitSec * 1000;
        board.promotion = 113;
        board.counter = 0;
        board.from = 8000;
        // Stays all zero when the search does not return 8000, so the move built below is then
        // Cell.of(0, 0) to Cell.of(0, 0).
        int[] engineResult = new int[4];
        if (board.search(board.side, -8000, 8000, 0, board.epSquare, 8, searchDepth, false) == 8000) {
            board.side ^= 0x18;
            int lastTarget = board.promotionSquare;
            // A negative promotionSquare, or one equal to the destination, is normalised to -1.
            if (lastTarget < 0 || lastTarget == board.to) {
                board.promotionSquare = -1;
            }
            int from = board.from;
            // Example: from 100 gives 100 & 7 = 4 and 8 - (100 >> 4) - 1 = 1.
            engineResult[0] = from & 7;
            engineResult[1] = 8 - (from >> 4) - 1;
            int to = board.to;
            engineResult[2] = to & 7;
            engineResult[3] = 8 - (to >> 4) - 1;
            board.history[board.moveCount++] = from * 256 + to;
            board.recordPosition(board.historyIndex = board.historyIndex + 1 & 0x3ff);
        }

        engine.log.info("Moved received from AI %d %d %d %d", engineResult[1], engineResult[0], engineResult[3], engineResult[2]);

        ChessPieceMove nextMove = ChessPieceMove.of(
            Cell.of(engineResult[1], engineResult[0]), 
            Cell.of(engineResult[3], engineResult[2]));

        if (!moveValidator.isValidMove(nextMove))
            throw new app.exception.InvalidMoveException("Micromax Engine make an invalid move " + nextMove);

        long serverTimeTakenMili = System.currentTimeMillis() - serverTimeBegin;
        if (settings.timeLimit.isPresent()) {
            // Example: a 3000 ms limit and 1200 ms of work sleep 1800 ms; work that runs past the
            // limit does not sleep.
            long simulateMiliSec = settings.timeLimit.get().longValue() - serverTimeTakenMili;
            if (simulateMiliSec > 0) {
                try {
                    // make the move take at least the configured time
                    Thread.sleep(simulateMiliSec);
                } catch (InterruptedException e) {
                    // InterruptedException is checked, so throwIfUnchecked passes it on and it is
                    // wrapped in a RuntimeException.
                    Throwables.throwIfUnchecked(e);
                    throw new RuntimeException(e);
                }
            }
        }

        return nextMove;
    }
}
