/*
 * A failure callback that writes the exception's message to the owning store's log as an info
 * line.
 */
package app.handlers;

import app.logging.FormattingLogger;
import app.state.SettingsStore;
import app.tasks.OnFailureListener;

/**
 * Kind 1: logs a failed refresh of the remote settings; the store keeps answering with defaults.
 */
public final class RefreshFailureLogger implements OnFailureListener {
    public final SettingsStore owner;
    public final int kind;

    public RefreshFailureLogger(SettingsStore owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Casts owner.log to FormattingLogger, so the store's log must be one; otherwise the failure
     * callback throws ClassCastException.
     */
    @Override
    public void onFailure(Exception e) {
        ((FormattingLogger) owner.log).info("Remote settings refresh failed: %s", e.getMessage());
    }
}
