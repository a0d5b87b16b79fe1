/*
 * Enum whose value decides whether two-player games are offered.
 */
package mode;

/**
 * What the app offers: games against the computer only, or also between two players.
 */
public enum PlayMode {
  ONE_PLAYER,
  TWO_PLAYER
}
