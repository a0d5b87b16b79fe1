package app.game;

/**
 * One player's clock on screen: display shows the time, indicator marks whose turn it is. Each is
 * told to update by fire(). It is the match's controller that MatchControllerHolder holds.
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
