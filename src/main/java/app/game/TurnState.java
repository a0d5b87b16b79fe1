/*
 * Tracks whether the game's turns are over and redraws the turn display only while they are not.
 * notifyTurn clears the flag before updating, so a new turn is always shown. After finish(),
 * updateView does nothing until the next notifyTurn.
 */
package app.game;

import com.rensalix.serializable.side.GameSide;

import views.GameView;

/**
 * The turn as the view shows it: updateView and notifyTurn show the side to move, finish ends the
 * game's turns so that only the result stays on view.
 */
public class TurnState<MOVE extends com.rensalix.serializable.move.PieceMove> implements turns.TurnState {
  public final PlayerManager<MOVE> playerManager;
  public final SettingsHolder settingsHolder;
  public final Display displayHandler;
  /**
   * False after construction; only finish sets it and only notifyTurn clears it.
   */
  public boolean finished;

  public TurnState(PlayerManager<MOVE> playerManager, SettingsHolder settingsHolder,
      Display displayHandler) {
    this.playerManager = playerManager;
    this.settingsHolder = settingsHolder;
    this.displayHandler = displayHandler;
  }

  @Override
  public GameSide getCurrent() {
    // Asks the player manager's side provider on every call and keeps no copy.
    return playerManager.sideProvider.currentSide();
  }

  public void updateView() {
    if (!finished) {
      displayHandler.view().showTurn();
    }
  }

  /** A new turn has started. */
  public void notifyTurn() {
    finished = false;
    updateView();
  }

  public void finish() {
    finished = true;
  }

  /** Gives the view the game is shown on. */
  public interface Display {
    GameView view();
  }
}
