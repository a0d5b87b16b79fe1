/*
 * With only one constant, every value of this type is TWO_PLAYER.
 */
package app.bridge;

/**
 * How a game is played. ValueProvider binds TWO_PLAYER as the default mode.
 */
public enum GameMode {
  TWO_PLAYER
}
