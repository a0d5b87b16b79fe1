/*
 * Runs a recursive alpha-beta search over a 0x88 board held in the shared workArray, making each
 * move in place and undoing it before the next is tried. searchBest deepens one ply per pass from
 * the depth its cache slot already holds, probes a null move, then scans the squares for the
 * side's pieces and their targets, recursing with the side flag flipped. The cache is a
 * ContextBuffer whose slot is picked by sumA and checked against sumB; both sums change with each
 * move through distanceCost and readCost, which combine bytes of lookupBytes. cache, lookupBytes,
 * startTimeMillis and timeBudgetMillis have to be set before searchBest runs, and resetContext
 * copies the board into a row of contextTable.
 */
package app.codec;

import random.RandomGenerator;

public class BlockEncoder {
    /**
     * One cache slot is the same index in all five arrays: scores holds the sumB check value,
     * costs the score, types the depth (99 pins the slot), ranks the from square with bound bits 8
     * and 0x80, and modes the best target.
     */
    public static final class ContextBuffer {

        public final int[] scores;
        public final int[] costs;
        public final byte[] ranks;
        public final byte[] modes;
        public final byte[] types;

        public ContextBuffer(int size) {
            scores = new int[size];
            costs = new int[size];
            ranks = new byte[size];
            modes = new byte[size];
            types = new byte[size];
        }
    }
    public final RandomGenerator random = new RandomGenerator(1234);
    /**
     * from and to hold a move's squares: searchMode 129 copies the cached move into them on
     * return, the root loads the kept best move into them after improvedEval, and a from other
     * than 8000 makes the root play the move from to.
     */
    public int to;
    public int from;
    public int searchDepth;
    /**
     * The field is written only when the root plays a move, to that move's skippedSquare (128 when
     * there is none); searchBest's epSquare parameter shadows it, so the caller passes it in.
     */
    public int epSquare;
    public int promotion;
    public int missCount;
    /**
     * Grows by one for each deepening pass.
     */
    public int callCount;
    public int sampleCount;
    /**
     * Grows by moveScore >> 7 for each move the root plays; above 30 it turns off the type-4
     * penalty and the depth extension, and above 35 it drops the null-move baseline.
     */
    public int accumulatedError;
    /**
     * Counts the moves in a row that the root plays without a capture and with a piece of type 3
     * or more; any other played move resets it to 0.
     */
    public int quietMoveCount;
    public int[] history;
    public int[][] contextTable;
    /**
     * workArray and squares name one 129-entry array; searchBest reads and writes it through
     * workArray.
     */
    public int[] workArray, squares;
    public int[] costTable;
    public int[] offsetTable;
    /**
     * Written only when the root plays a move whose piece on the target has changed type, and only
     * while promotion equals 110.
     */
    public int promotionSquare;
    /**
     * Measured from startTimeMillis, which the caller sets; passes that finish past the budget
     * store nothing in the cache.
     */
    public int timeBudgetMillis;
    public long startTimeMillis;
    /**
     * lookupBytes holds 8 × 128 + 11 = 1035 bytes: the largest index readCost can reach is 7 × 128
     * + 0x77 + 8 + 8 + 3 = 1034, for piece type 7 with bit 8 on square 0x77 at offset 8.
     */
    public byte[] lookupBytes;
    /**
     * Running sums over the position: each made move adds distanceCost terms, and the undo step
     * restores the values saved on entry to searchBest.
     */
    public int sumA;
    public int sumB;
    /**
     * Stays null until the caller assigns it; idx can reach 0x7fffe, so each array needs at least
     * 524287 entries.
     */
    public ContextBuffer cache;
    /**
     * Grows by one for each searchBest call.
     */
    public int counter;
    public boolean initialized;
    public int side, moveCount, historyIndex;
    public BlockEncoder() {
        epSquare = 0;
        from = 0;
        callCount = 0;
        accumulatedError = 0;
        sumA = 0;
        sumB = 0;
        history = new int[1024];
        contextTable = new int[1024][64];
        // moveScore is costTable[captured type] × 37 plus the captured piece's 0xc0 bits, so entry
        // 4, which is -1, gives -37 for a type-4 capture.
        costTable = new int[]{0, 2, 2, 7, -1, 8, 12, 23};
        // Entry fromIdx + 16 is the index just before that type's direction list, which runs until
        // a 0: type 1 starts from 7 and reads 16, 15, 17, and type 2 starts from -1 and reads -16,
        // -15, -17.
        offsetTable = new int[]{-16, -15, -17, 0, 1, 16, 0, 1, 16, 15, 17, 0, 14, 18, 31, 33, 0, 7, -1, 11, 6, 8, 3, 6, 6, 3, 5, 7, 4, 5, 3, 6};
        // Squares 0 to 127 of the 0x88 board plus index 128, which skippedSquare and rookSquare use
        // as a scratch square when no extra square is involved.
        workArray = squares = new int[129];
        lookupBytes = new byte[1035];
        counter = 0;
        initialized = false;
    }

    /**
     * Only forwards to resetContext; contextId must be below 1024, the row count of contextTable.
     */
    public final void recordPosition(int contextId) { resetContext(contextId); }
    // Copies the 0x88 board into an 8x8 row and marks the en passant square
    public final void resetContext(int contextId) {
        int mask = 56;
        final int[] outBuf = contextTable[contextId];
        for (int i = 0; i < 64; ++i) {
            // Square i of the 8x8 row sits at (i & 56) + i in 0x88 numbering: i = 9, row 1 column
            // 1, reads 8 + 9 = 17, which is 0x11.
            outBuf[i] = workArray[(i & mask) + i];
        }
        // An on-board epSquare maps to 8x8 as (sq + column) >> 1: 0x25 gives (37 + 5) >> 1 = 21,
        // row 2 column 5, and that entry gets bit 64.
        if (!isNonZero(epSquare & 0x88)) {
            outBuf[(epSquare + (epSquare & 7)) >> 1] = (outBuf[(epSquare + (epSquare & 7)) >> 1] | 64);
        }
    }

    public final int distanceCost(int offset, int centerPos, int destPos, int targetPos, int capturedPiece, int originalPiece) {
        // Takes the table value of the piece now on destPos and subtracts those of originalPiece
        // on centerPos and capturedPiece on targetPos, each read at its square plus offset; sumA
        // uses offset 0 and sumB offset 8.
        return readCost(destPos + offset, workArray[destPos]) - readCost(centerPos + offset, originalPiece) - readCost(targetPos + offset, capturedPiece);
    }

    public final int readCost(int offset, int piece) {
        // 128 bytes per piece type, plus the square, plus the piece's bit 8; the four bytes from
        // there are shifted by 0, 8, 16 and 24 and summed, with the byte at index lowest.
        int index = (piece & 7) * 128 + (offset + (piece & 8));
        byte b1 = lookupBytes[index];
        byte b2 = lookupBytes[index + 1];
        byte b3 = lookupBytes[index + 2];
        return (lookupBytes[index + 3] << 24) + (b3 << 16) + (b2 << 8) + (b1 << 0);
    }

    /**
     * Only forwards to searchBest.
     */
    public final int search(int side, int alpha, int beta, int eval, int epSquare, int mode, int depth, boolean useTT) { return searchBest(side, alpha, beta, eval, epSquare, mode, depth, useTT); }
    // Iterative deepening search over the 0x88 board; squares with a bit of 0x88 set are off the board
    public final int searchBest(int playerFlag, int alpha, int beta, int positionEval, int epSquare, int searchMode, int targetDepth, boolean useTT) {
        // Saved so the undo step can put the sums back after each tried move, whatever the
        // recursion changed.
        int savedSumA = sumA;
        int savedSumB = sumB;
        counter += 1;
        // The slot index mixes the side flag, the en passant square and sumA; the mask keeps it
        // even and at most 0x7fffe.
        int idx = ((playerFlag * epSquare) + savedSumA) & 0x7fffe;
        // Alpha drops by one when below positionEval and beta when at or below it: alpha 10 with
        // positionEval 20 gives alphaEff 9. The returned value adds one back when eval is below
        // positionEval.
        int alphaEff = alpha - (alpha < positionEval ? 1 : 0);
        int betaEff = beta - (beta <= positionEval ? 1 : 0);
        int ttKey = cache.types[idx] & 0xFF;
        int eval = cache.costs[idx];
        int moveKey = cache.ranks[idx] & 0xFF;
        int mode = cache.modes[idx] & 0xFF;
        int delta = cache.scores[idx] - savedSumB;
        int rootBit = searchMode & 8;

        // The slot is reused only when its scores entry equals sumB, searchMode bit 8 is clear,
        // and its score fits its bits: at most alphaEff unless ranks has bit 8, and at least
        // betaEff unless ranks has bit 0x80.
        int invalidTT = delta | rootBit | (isNonZero((eval <= alphaEff ? 1 : 0) | (moveKey & 8))
                && isNonZero((eval >= betaEff ? 1 : 0) | (moveKey & 0x80)) ? 0 : 1);
        boolean ttDisabled = isNonZero(invalidTT);
        // A rejected slot restarts deepening at depth 1 and drops the stored target, but its from
        // square still decides where the scan starts.
        if (ttDisabled) {
            ttKey = 0;
            mode = 0;
        }

        int startPos = moveKey & ~0x88;
        boolean improvedEval = false;
        int keptFrom = startPos, keptMode = mode;
        while (true) {
            // Each pass searches one ply deeper than the depth last stored or finished.
            int depth = ttKey + 1;
            if ((ttKey >= targetDepth || (searchMode == 8 ? from == 8000 : System.currentTimeMillis() - startTimeMillis >= timeBudgetMillis)) && depth >= 3) {
                // Reaching targetDepth, or below the root the end of the time budget, returns,
                // except at the root (searchMode 8) while from is 8000: there, from depth 3 on,
                // the search ends at targetDepth or when the time budget is spent.
                if (((searchMode == 8 ? 1 : 0) & (from == 8000 ? 1 : 0)) == 0) {
                    // searchMode 129 also records the stored move in from and to.
                    if (searchMode == 129) {
                        from = startPos;
                        to = (byte) (mode & ~0x88);
                    }
                    return eval + (eval < positionEval ? 1 : 0);
                }
                if (((System.currentTimeMillis() - startTimeMillis < timeBudgetMillis ? 1 : 0) & (ttKey < targetDepth ? 1 : 0)) == 0) {
                    improvedEval = true;
                }
            }
            // From then on each pass runs at depth 3 with from and to loaded from the last kept
            // best move, so the pass meets that move and plays it through the root branch below.
            if (improvedEval) {
                from = keptFrom;
                to = (byte) (keptMode & 0x77) & 0xFF;
                depth = 3;
            }
            // Bit 0x80 of mode marks a stored target from the cache: the first ray of the first
            // scanned piece tries that square before taking any step.
            int hashMoveFlag = mode & 0x80;
            int nullMoveScore;
            if (depth > 2 && isNonZero(betaEff + 8000)) {
                // From depth 3 on, with betaEff not -8000, the other side moves twice in a row (24
                // - playerFlag swaps 8 and 16) on a null window at depth - 3, with no en passant
                // square.
                nullMoveScore = searchBest(24 - playerFlag, -betaEff, 1 - betaEff, -positionEval, 128, 128, depth - 3, useTT);
            } else {
                nullMoveScore = 8000;
            }
            eval = -nullMoveScore;
            // If the probe does not reach betaEff, or accumulatedError is over 35, the baseline
            // falls to -8000, or to positionEval at depth 2.
            if (((eval < betaEff ? 1 : 0) | (accumulatedError > 35 ? 1 : 0)) != 0) {
                if (isNonZero(depth - 2)) {
                    eval = -8000;
                } else {
                    eval = positionEval;
                }
            }
            callCount++;
            int bestFrom = startPos;
            int pos = bestFrom;
            squares:
            while (true) {
                // The scan starts at the cached from square, so the stored best piece is tried
                // first.
                int fromType = workArray[pos];
                if (isNonZero(fromType & playerFlag)) {
                    int fromIdx = fromType & 7;
                    int offIdx = offsetTable[fromIdx + 16];
                    int off = fromIdx;
                    while (true) {
                        // Types above 2 read each positive entry v twice, as -v and then v,
                        // because a negative off skips the advance; types up to 2 read each entry
                        // once, negated.
                        if (((fromIdx > 2 ? 1 : 0) & (off < 0 ? 1 : 0)) == 0) {
                            offIdx++;
                            off = offsetTable[offIdx];
                        }
                        off = -off;
                        if (!isNonZero(off)) {
                            break;
                        }
                        boolean busy = true;
                        int baseScore = positionEval;
                        while (busy) {
                            int skippedSquare = 128;
                            int rookSquare = 128;
                            int base = pos;
                            while (true) {
                                // Negative steps wrap into 0..255: base 0 with off -16 becomes
                                // 240, 0xF0, whose 0x80 bit marks it as off the board.
                                base = (byte) (isNonZero(hashMoveFlag) ? mode ^ hashMoveFlag : base + off) & 0xFF;
                                if (!isNonZero(base & 0x88)) {
                                    // When epSquare holds a piece, which happens after a move that
                                    // put piece playerFlag + 6 on skippedSquare, a move landing on
                                    // it or one number either side of it scores 8000.
                                    if (isNonZero(epSquare - 128 & workArray[epSquare])
                                            && ((base - epSquare < 2 ? 1 : 0) & (epSquare - base < 2 ? 1 : 0)) != 0) {
                                        eval = 8000;
                                    }
                                    int capturePos;
                                    // Types below 3 moving onto square epSquare capture on base ^
                                    // 0x10, one row away.
                                    if (((fromIdx < 3 ? 1 : 0) & (base == epSquare ? 1 : 0)) != 0) {
                                        capturePos = base ^ 0x10;
                                    } else {
                                        capturePos = base;
                                    }
                                    int capturedPiece = workArray[capturePos];
                                    // A target is allowed when it holds no own piece and, for
                                    // types below 3, either the column is unchanged and the target
                                    // empty, or the column changes and the target is occupied; the
                                    // subtraction gives 0 only in those two cases.
                                    if (!isNonZero(capturedPiece & playerFlag | (fromIdx < 3 ? 1 : 0)
                                            & (!isNonZero(base - pos & 7) ? 1 : 0) - (!isNonZero(capturedPiece) ? 1 : 0))) {
                                        int moveScore = costTable[capturedPiece & 7] * 37 + (capturedPiece & 0xc0);
                                        // A negative moveScore, such as the -37 from costTable[4]
                                        // on a piece without 0xc0 bits, sets depth 98 and eval
                                        // 8000, which the next test turns into an immediate cutoff
                                        // when betaEff is at most 8000.
                                        if (moveScore < 0) {
                                            depth = 98;
                                            eval = 8000;
                                        }
                                        // A score at or above betaEff ends the whole scan, and
                                        // startPos takes bestFrom so the cache stores the from
                                        // square of the best move.
                                        if (((eval >= betaEff ? 1 : 0) & (depth > 1 ? 1 : 0)) != 0) {
                                            startPos = bestFrom;
                                            break squares;
                                        }
                                        int tmpDepth = depth - 1;
                                        // At depth 1 the score is moveScore minus the mover's
                                        // type, and no move is made.
                                        int score = isNonZero(tmpDepth) ? baseScore : moveScore - fromIdx;
                                        int previousEval;
                                        // A quiet move needs depth 3 to be made and searched, a
                                        // capture depth 2; otherwise the score from above stands.
                                        if (depth - (!isNonZero(capturedPiece) ? 1 : 0) > 1) {
                                            int scoreDelta;
                                            if (fromIdx < 6) {
                                                // pos + 8 and base + 8 lie in the off-board half of
                                                // their 0x88 rows, so these reads take per-square
                                                // values stored there, not pieces; types 6 and 7 get
                                                // 0.
                                                scoreDelta = workArray[pos + 8] - workArray[base + 8];
                                            } else {
                                                scoreDelta = 0;
                                            }
                                            // The board changes in place: the from square, the
                                            // capture square and rookSquare are cleared
                                            // (rookSquare 128 touches only the scratch entry), and
                                            // the mover lands with bit 0x20 set.
                                            workArray[pos] = 0;
                                            workArray[capturePos] = 0;
                                            workArray[rookSquare] = 0;
                                            workArray[base] = (byte) (fromType | 0x20) & 0xFF;
                                            // An on-board rookSquare comes from the castling test
                                            // on the previous step: piece playerFlag + 6 goes to
                                            // skippedSquare, the square the mover passed over, and
                                            // the score gains 50.
                                            if (!isNonZero(rookSquare & 0x88)) {
                                                workArray[skippedSquare] = (byte) (playerFlag + 6) & 0xFF;
                                                scoreDelta += 50;
                                            }
                                            int notKing = fromIdx - 4;
                                            // Type-4 moves lose 20 while accumulatedError is at
                                            // most 30.
                                            int finalScore = scoreDelta - (isNonZero((accumulatedError > 30 ? 1 : 0) | notKing) ? 0 : 20);
                                            if (fromIdx < 3) {
                                                int leftPos = pos - 2;
                                                int leftVal = !isNonZero(leftPos & 0x88) && !isNonZero(workArray[leftPos] - fromType) ? 0 : 1;
                                                int rightPos = pos + 2;
                                                // leftVal and the right term are 0 when pos - 2 or
                                                // pos + 2 holds the same piece, else 1; their sum
                                                // minus 1, plus 1 when pos ^ 0x10 holds piece
                                                // playerFlag + 36, costs 9 per unit, less
                                                // accumulatedError >> 2. With both squares holding
                                                // it and accumulatedError 0, the move gains 9.
                                                finalScore -= (leftVal + (!isNonZero(rightPos & 0x88) && !isNonZero(workArray[rightPos] - fromType) ? 0 : 1) - 1
                                                        + (workArray[pos ^ 0x10] == playerFlag + 36 ? 1 : 0)) * 9 - (accumulatedError >> 2);
                                                int extraScore;
                                                // When the next step along off would pass row 7 or
                                                // row 0, extraScore is 647 - fromIdx (646 for type
                                                // 1), added to moveScore and to the piece code on
                                                // base; otherwise it is 64 when fromType and base +
                                                // 16 both have bit 0x20, else 0.
                                                if (isNonZero(base + off + 1 & 0x80)) {
                                                    extraScore = 647 - fromIdx;
                                                } else {
                                                    extraScore = (fromType & base + 16 & 0x20) * 2;
                                                }
                                                moveScore += extraScore;
                                                workArray[base] += extraScore;
                                            }
                                            // Both sums take the move's distanceCost, read at
                                            // offsets 8 apart; sumB also adds rookSquare - 128,
                                            // which is 0 unless a castling step placed piece
                                            // playerFlag + 6.
                                            sumA += distanceCost(0, pos, base, capturePos, capturedPiece, fromType);
                                            int savedB = sumB;
                                            sumB = distanceCost(8, pos, base, capturePos, capturedPiece, fromType) + rookSquare - 128 + savedB;
                                            // The static value after the move: positionEval plus
                                            // moveScore and the positional terms in finalScore.
                                            score = finalScore + (positionEval + moveScore);
                                            int currentAlpha;
                                            if (eval > alphaEff) {
                                                currentAlpha = eval;
                                            } else {
                                                currentAlpha = alphaEff;
                                            }
                                            // Quiet moves of types above 2, other than the cached
                                            // target, are searched one ply shallower from depth 6
                                            // on.
                                            int nextDepth = tmpDepth - ((depth > 5 ? 1 : 0) & (fromIdx > 2 ? 1 : 0)
                                                    & (!isNonZero(capturedPiece) ? 1 : 0) & (!isNonZero(hashMoveFlag) ? 1 : 0));
                                            // While accumulatedError is at most 30, from depth 3
                                            // on with nullMoveScore equal to 8000, quiet moves and
                                            // type-4 moves are searched at the full depth.
                                            if (!isNonZero((accumulatedError > 30 ? 1 : 0) | nullMoveScore - 8000 | (depth < 3 ? 1 : 0))
                                                    && (!isNonZero(capturedPiece) || !isNonZero(notKing))) {
                                                nextDepth = depth;
                                            }
                                            while (true) {
                                                int lastScore;
                                                // When the reply depth is 2 or less and the static
                                                // score does not beat currentAlpha, the move is not
                                                // searched and its static score stands.
                                                if (((nextDepth > 2 ? 1 : 0) | (score > currentAlpha ? 1 : 0)) != 0) {
                                                    previousEval = eval;
                                                    lastScore = score;
                                                    score = -searchBest(24 - playerFlag, -betaEff, -currentAlpha, -score, skippedSquare, base, nextDepth, useTT);
                                                } else {
                                                    lastScore = score;
                                                    previousEval = eval;
                                                }
                                                nextDepth++;
                                                // A reduced search that still beats alphaEff is
                                                // repeated one ply deeper: at depth 7 a quiet type-5
                                                // move is searched at 5, then at 6, and stops
                                                // because 7 is not below 7.
                                                if (((nextDepth < depth ? 1 : 0) & (score > alphaEff ? 1 : 0)) == 0) {
                                                    // At the root, reaching the move in from and
                                                    // to plays it for good: it stays on the board,
                                                    // and the cache entry is pinned at 99.
                                                    if (isNonZero(rootBit) && isNonZero(from - 8000)) {
                                                        // A child score of -8000 makes this sum 0, and such
                                                        // a move is never played.
                                                        score += 8000;
                                                        if (isNonZero(score)) {
                                                            int isBestFrom = pos == from ? 1 : 0;
                                                            if ((isBestFrom & (base == to ? 1 : 0)) != 0) {
                                                                this.epSquare = skippedSquare;
                                                                ContextBuffer buffer = this.cache;
                                                                buffer.types[idx] = 99;
                                                                buffer.costs[idx] = 0;
                                                                // moveScore below 128 adds nothing here; 444 adds 3.
                                                                accumulatedError += moveScore >> 7;
                                                                if ((workArray[base] & 7) != fromIdx && promotion == 110) {
                                                                    promotionSquare = base;
                                                                }
                                                                quietMoveCount = isNonZero(capturedPiece | (fromIdx < 3 ? 1 : 0)) ? 0 : quietMoveCount + 1;
                                                                return betaEff;
                                                            }
                                                        }
                                                        // Root moves other than the one in from and to take
                                                        // previousEval, so none of them can replace the
                                                        // best.
                                                        score = previousEval;
                                                    }
                                                    // Undo the move
                                                    sumA = savedSumA;
                                                    sumB = savedSumB;
                                                    workArray[rookSquare] = (byte) (playerFlag + 6) & 0xFF;
                                                    workArray[base] = 0;
                                                    workArray[skippedSquare] = 0;
                                                    workArray[pos] = fromType;
                                                    workArray[capturePos] = capturedPiece;
                                                    break;
                                                }
                                                score = lastScore;
                                                eval = previousEval;
                                            }
                                        } else {
                                            previousEval = eval;
                                        }
                                        eval = score;
                                        if (eval > previousEval) {
                                            bestFrom = pos;
                                            // mode keeps base with bit 0x80 when skippedSquare is
                                            // 128: target 0x34 stores 0xB4, which the next pass
                                            // tries first as the stored target, while a two-step
                                            // move stores base alone.
                                            mode = (byte) (skippedSquare & 0x80 | base) & 0xFF;
                                        } else {
                                            eval = previousEval;
                                        }
                                        if (isNonZero(hashMoveFlag)) {
                                            // After the stored target, the same ray starts again
                                            // from pos with ordinary steps.
                                            busy = true;
                                            hashMoveFlag = 0;
                                        } else {
                                            int stopSliding = pos + off - base | fromType & 0x20;
                                            int slider = fromIdx > 2 ? 1 : 0;
                                            int castleBlocked;
                                            // Type 4 on direction index 7 may keep sliding when
                                            // rookSquare holds piece playerFlag + 6 and rookSquare ^ 1 and
                                            // rookSquare ^ 2 are empty.
                                            if (!isNonZero(fromIdx - 4 | offIdx - 7)) {
                                                // rookSquare is (pos + 3) ^ ((off >> 1) & 7): from
                                                // 0x04, off 1 gives 0x07 and off -1 gives 0x00, so
                                                // the squares ^ 1 and ^ 2 checked next are 0x06,
                                                // 0x05 or 0x01, 0x02.
                                                rookSquare = pos + 3 ^ off >> 1 & 7;
                                                if (!isNonZero(workArray[rookSquare] - playerFlag - 6)) {
                                                    if (!isNonZero(workArray[rookSquare ^ 1] | workArray[rookSquare ^ 2])) {
                                                        castleBlocked = 0;
                                                    } else {
                                                        castleBlocked = 1;
                                                    }
                                                } else {
                                                    castleBlocked = 1;
                                                }
                                            } else {
                                                castleBlocked = 1;
                                            }
                                            // Types below 5 end after one step because
                                            // capturedPiece becomes nonzero, and types 5 and up
                                            // slide on over empty targets. A first step by a piece
                                            // without bit 0x20 that is of type below 3, or of type
                                            // 4 with castling open, records base in skippedSquare
                                            // and takes one more step.
                                            if (isNonZero(stopSliding | slider & castleBlocked)) {
                                                capturedPiece += fromIdx < 5 ? 1 : 0;
                                            } else {
                                                skippedSquare = base;
                                            }
                                            if (!isNonZero(capturedPiece)) {
                                                baseScore = positionEval;
                                                continue;
                                            }
                                            busy = false;
                                        }
                                        baseScore = positionEval;
                                        break;
                                    }
                                }
                                // An off-board or disallowed target ends the ray.
                                busy = false;
                                break;
                            }
                        }
                    }
                }
                // Adding 9 and clearing 0x88 steps to the next square: 0x07 + 9 = 0x10, and 0x77 +
                // 9 = 0x80 clears to 0, so the scan visits each of the 64 squares once unless a
                // cutoff ends it.
                pos += 9;
                pos = (byte) (pos & ~0x88) & 0xFF;
                if (!isNonZero(pos - startPos)) {
                    startPos = bestFrom;
                    break;
                }
            }
            // A pass whose best stays at -8000 scores 0 unless nullMoveScore is 8000.
            if (!isNonZero((nullMoveScore == 8000 ? 1 : 0) | eval + 8000)) {
                eval = 0;
            }
            ContextBuffer buffer = this.cache;
            byte[] types = buffer.types;
            // A pass that ends after the time budget may have been cut short below it: the root
            // keeps the best move of its last pass that was not, and none of it is stored.
            if (depth < 3 || System.currentTimeMillis() - startTimeMillis < timeBudgetMillis) {
                keptFrom = startPos;
                keptMode = mode;
            }
            if (types[idx] < 99 && System.currentTimeMillis() - startTimeMillis < timeBudgetMillis) {
                buffer.scores[idx] = sumB;
                buffer.costs[idx] = eval;
                types[idx] = (byte) depth;
                // ranks packs startPos with bit 8 when eval beat alphaEff and bit 0x80 when it
                // stayed below betaEff; startPos has those bits clear, so 0x34 inside both bounds
                // stores 0xBC.
                buffer.ranks[idx] = (byte) ((eval > alphaEff ? 1 : 0) * 8 | startPos | (eval < betaEff ? 1 : 0) * 128);
                buffer.modes[idx] = (byte) mode;
            }
            if (isNonZero((searchMode == 8 ? 1 : 0) & 0)) {
                long elapsed = (System.currentTimeMillis() - startTimeMillis) / 10L;
            }
            // The next pass starts from depth + 1.
            ttKey = depth;
        }
    }

    public final boolean nonZero(int i) { return isNonZero(i); }
    public final boolean isNonZero(int i) {
        return i != 0;
    }

}
