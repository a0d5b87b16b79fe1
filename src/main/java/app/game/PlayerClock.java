/*
 * Holds the two callbacks a player's clock can fire. Both are fixed at construction, and either
 * one runs when its fire() method is called, which takes no arguments and returns nothing.
 */
package app.game;

/**
 * A clock's hooks, each told by fire(): DispatchRunnable kind 7 fires display when the side to move
 * runs out of time and indicator on each counted second. It is the match's controller that
 * MatchControllerHolder holds.
 */
@SuppressWarnings("rawtypes")
public class PlayerClock implements MatchController {
  public final Hook display;
  public final Hook indicator;

  public PlayerClock(Hook display, Hook indicator) {
    this.display = display;
    this.indicator = indicator;
  }

  public interface Hook {
    void fire();
  }
}
