/*
 * The two calls that need a scene2d Stage, showOverlay and showConfirmDialog, take it as an
 * argument; showToast and showOptions need none.
 */
package ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import id.Options;
import popups.Popup;

/**
 * Shows Android toasts and dialogs over the game.
 */
public interface DialogHandler {
  void showToast(String text);

  void showOverlay(Stage stage, Popup dialog);

  void showConfirmDialog(Stage stage, String message, Runnable onConfirm, String title);

  /** A dialog with a button per option; a touched button runs its option's action. */
  void showOptions(Options options);
}
