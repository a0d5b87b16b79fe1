/*
 * Groups the four queries the hint layer makes of a game, each answered from the implementer's
 * current position.
 */
package rules;

import model.BoardModel;
import state.PlayerState;

/**
 * What the hint layer asks of a game: its result so far, its board, whether a move is legal and
 * whether the piece on a cell has a legal move. game.GameView is one.
 */
public interface MoveRules<TYPE, COORD, DIM, MOVE> {
  PlayerState getStatus();

  BoardModel getBoard();

  boolean isLegalMove(MOVE move);

  boolean canMoveFrom(COORD cell);
}
