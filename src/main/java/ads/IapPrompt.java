/*
 * An implementation shows its prompt on host and must run onDone once the prompt closes.
 */
package ads;

import android.app.Activity;

/**
 * Offers the in-app purchase; onDone runs when the prompt is closed.
 */
public interface IapPrompt {
    void showPrompt(Activity host, Runnable onDone);
}
