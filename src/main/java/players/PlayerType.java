/*
 * Three kinds: a person on this device, the engine, or a remote player.
 */
package players;

/**
 * Who plays one side of a game.
 */
public enum PlayerType {
  HUMAN,
  COMPUTER,
  NETWORK
}
