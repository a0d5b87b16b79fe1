/*
 * Forwards a resolved link to a link handler. On each success it reads the link-handler factory
 * from the launcher state's component, asks it for a new handler and passes the link as a string.
 */
package callbacks;

import android.net.Uri;

import com.rensalix.AndroidLauncher.LauncherState;

import app.links.LinkHandlerFactory;
import app.wiring.AppComponent;
import deeplink.LinkTask;

/**
 * Takes a resolved deep link (kind 9, the only kind in use) and hands its URL to a new link
 * handler from the component. A null link, as from a plain launch, is ignored.
 */
public final class ResultListener implements LinkTask.OnSuccessListener {
    public final LauncherState state;
    public final int kind;

    public ResultListener(LauncherState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Uri link) {
        if (link == null) {
            return;
        }
        // The component is cast to AppComponent. When its provider gives a null factory, the link
        // is dropped without notice.
        LinkHandlerFactory handlers = ((AppComponent) state.component).linkHandlerFactory.get();
        if (handlers != null) {
            // A new handler is made for every link.
            handlers.create().handle(link.toString());
        }
    }
}
