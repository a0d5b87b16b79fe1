/*
 * Three results, each from one player's point of view.
 */
package players;

/**
 * How a match ended for one player.
 */
public enum Outcome {
  WIN,
  LOSS,
  TIE
}
