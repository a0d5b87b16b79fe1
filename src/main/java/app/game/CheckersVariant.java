/*
 * Describes forced moves for the side to move. Callers check hasMove before taking nextMove.
 */
package app.game;

/**
 * The rules' forced moves: in variants where a move must be played for the side to move (such as
 * a capture that must go on), hasMove tells and nextMove gives it. Chess has none (NONE).
 */
public interface CheckersVariant<MOVE> {
  /**
   * The raw, shared NONE never has a move, and its nextMove returns null.
   */
  @SuppressWarnings("rawtypes")
  CheckersVariant NONE = new CheckersVariant() {
    @Override
    public boolean hasMove() {
      return false;
    }

    @Override
    public Object nextMove() {
      return null;
    }
  };

  boolean hasMove();

  MOVE nextMove();
}
