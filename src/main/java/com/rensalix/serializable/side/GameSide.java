/*
 * Names the two sides and flips between them: the opponent of FIRST is SECOND, and the opponent of
 * SECOND is FIRST.
 */
package com.rensalix.serializable.side;

/**
 * One of the two sides of a game. FIRST moves first and plays the white pieces.
 */
public enum GameSide {
  FIRST,
  SECOND;

  public GameSide opponent() {
    return this == FIRST ? SECOND : FIRST;
  }
}
