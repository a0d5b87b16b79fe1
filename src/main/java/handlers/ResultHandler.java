/*
 * Failure listener for a deep-link lookup: it keeps the launcher state, intent and kind, and on
 * failure only logs a warning under the "DeepLink" tag.
 */
package handlers;

import android.content.Intent;
import android.util.Log;

import com.rensalix.AndroidLauncher.LauncherState;

import deeplink.LinkTask;

/**
 * Reports a deep link that could not be resolved (kind 5, the only kind in use); the intent is
 * then left unhandled.
 */
public final class ResultHandler implements LinkTask.OnFailureListener {
    public final LauncherState state;
    public final Intent intent;
    public final int kind;

    public ResultHandler(LauncherState state, Intent intent, int kind) {
        this.state = state;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception is passed to Log.w so its stack trace is written with the message.
        Log.w("DeepLink", "Failed to resolve the link of " + intent, exception);
    }
}
