/*
 * Bundles what is needed to save and restore a game. It is generic over the coordinate, board
 * shape and move types, and the JSON translator fills it with cells, a Dimension and chess moves.
 */
package com.rensalix.serializable.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * A saved game: its settings, the side to move, the board size, the moves played, the start
 * position (null for the usual one) and the moves packed into a string. When the packed string is
 * not empty it holds the moves and the move list is empty.
 */
public final class TwoPlayerBoardGameState<COORD extends Coordinate,
    DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> {

  public final TwoPlayerBoardGameSettings settings;
  public final GameSide currentSide;
  public final DIM dimension;
  public final List<MOVE> moves;
  public final String initialState;
  public final String encodedMoves;

  /**
   * Stores each argument as given, with no checks; the moves field refers to the caller's own
   * list, so later changes to that list show here.
   */
  public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings settings, GameSide currentSide,
      DIM dimension, List<MOVE> moves, String initialState, String encodedMoves) {
    this.settings = settings;
    this.currentSide = currentSide;
    this.dimension = dimension;
    this.moves = moves;
    this.initialState = initialState;
    this.encodedMoves = encodedMoves;
  }
}
