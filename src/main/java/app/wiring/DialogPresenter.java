/*
 * Implements dialog requests by posting a runnable to the activity's UI thread for each request.
 * Toasts, overlays, confirmations and options each go through one runOnUiThread call. Confirmation
 * callbacks later run through the executor rather than on the UI thread. The Stage arguments are
 * accepted but not used here.
 */
package app.wiring;

import android.app.Activity;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.Executor;

import actions.UiAction;
import id.Options;
import popups.Popup;
import tasks.UiTask;

public class DialogPresenter implements ui.DialogHandler {

    public final Executor executor;
    public final Activity activity;

    public DialogPresenter(Activity activity, Executor executor) {

        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void showToast(String text) {
        this.activity.runOnUiThread(new UiTask(this, text, 5));
    }

    @Override
    public void showOverlay(Stage stage, Popup dialog) {
        this.activity.runOnUiThread(new UiAction(this, dialog, 5));
    }

    @Override
    public void showConfirmDialog(Stage stage, String message, Runnable onConfirm, String title) {
        // The title and message are passed in the reverse of this method's parameter order, to
        // match the AlertDialogRunnable constructor.
        this.activity.runOnUiThread(new AlertDialogRunnable(this, title, message, onConfirm));
    }

    @Override
    public void showOptions(Options options) {
        this.activity.runOnUiThread(new UiAction(this, options, 6));
    }
}
