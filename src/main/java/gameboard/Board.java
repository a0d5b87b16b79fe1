/*
 * Adds the outcome and render to GameEngine's read-only members; render is the one that changes
 * the game.
 */
package gameboard;

import chessboard.RenderData;
import engine.GameEngine;
import result.PlayerState;

/**
 * A game as the turn cycle drives it: its result so far, and render, which makes a move and
 * returns what to animate.
 */
public interface Board<TYPE, COORD, DIM, MOVE> extends GameEngine<TYPE, COORD, DIM, MOVE> {
  PlayerState getOutcome();

  RenderData render(MOVE move);
}
