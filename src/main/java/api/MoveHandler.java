/*
 * The order is render, then the animation of its RenderData, then finishTurn.
 */
package api;

import chessboard.RenderData;

/**
 * Takes a move: render makes it on the game and gives what to animate, finishTurn is called once
 * it has been shown. TurnController is the one.
 */
public interface MoveHandler<MOVE> {
  RenderData render(MOVE move);

  void finishTurn();
}
