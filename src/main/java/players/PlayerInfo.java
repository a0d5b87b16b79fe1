/*
 * Carries only the player's display name, fixed at construction.
 */
package players;

/**
 * A player of an online match, as the match lists it.
 */
public class PlayerInfo {
  public final String name;

  public PlayerInfo(String name) {
    this.name = name;
  }
}
