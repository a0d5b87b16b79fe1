/*
 * Base for engines: the constructor logs the concrete class and, on the first construction only,
 * fills the static board held by MicromaxEngine with distance weights and a pseudo-random byte
 * table. It then sets the board's initialized flag so later engines reuse those tables.
 */
package app.codec;

import app.logging.Logger;
import app.logging.LoggerFactory;

public abstract class AbstractEngine {

    public final Logger log;

    public AbstractEngine(LoggerFactory loggerFactory) {
        log = loggerFactory.getLogger(getClass());
        log.info("Initialize chess engine class: " + getClass().getName());
        // the shared board tables are built only once
        BlockEncoder board = MicromaxEngine.board;
        if (!board.initialized) {
            board.cache = new BlockEncoder.ContextBuffer(524288);
            board.from = 8;
            // The postfix decrement means the body sees from already lowered by one; the inner
            // loop over to works the same way.
            while (board.nonZero(board.from--)) {
                board.to = 8;
                while (board.nonZero(board.to--)) {
                    int row = board.to;
                    int column = board.from;
                    int dx = column - 4;
                    // Example: row 0, column 0 gives dy*dy + dx*dx = 12.25 + 16 = 28.25, stored as
                    // 28.
                    double dy = row - 3.5;
                    // distance weights kept in the off-board half of each row
                    board.squares[row * 16 + column + 8] = (byte) (int) (dy * dy + dx * dx);
                }
            }
            board.counter = 1035;
            // fill the random table from a linear congruential generator
            while (board.counter-- > 136) {
                board.random.seed = (board.random.seed * 8121L + 28411L) % 134456L;
                board.lookupBytes[board.counter] = (byte) ((int) board.random.seed >> 9);
            }
            board.initialized = true;
        }
    }

    public interface EngineFactory {
        AbstractEngine create();
    }
}
