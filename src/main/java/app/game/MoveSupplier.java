/*
 * One-method sink for the current turn's move; the caller gets no result back.
 */
package app.game;

/**
 * Where the move of the turn in play is handed in, whether it comes from a touch on the board or
 * from a participant (GameStatus.turnData gives it to each participant's startTurn).
 */
public interface MoveSupplier<MOVE> {
  void play(MOVE move);
}
