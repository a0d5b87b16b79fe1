/*
 * Share callback that hands the subject, text and a completion callback to a ShareRunnable and
 * posts it to the activity's UI thread. It keeps the executor and the activity, which
 * ShareOnClickListener later uses to run a DispatchRunnable and start the share chooser.
 */
package app.wiring;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import app.chess.search.ShareCallback;
import app.chess.search.ShareConfig;
import app.events.BaseGameEvent;
import app.events.EventSource;
import app.logging.LoggerFactory;
import app.share.ShareRunnable;
import app.targets.ShareTarget;

public class ShareDispatcher implements ShareCallback {

  public final Executor executor;
  public final Activity activity;
  public final EventSource<BaseGameEvent> events;
  public final Locale locale;

  public ShareDispatcher(LoggerFactory logs, Executor executor, Activity activity,
                         EventSource<BaseGameEvent> events, Locale locale, ShareConfig config) {
    logs.getLogger(ShareDispatcher.class);
    this.executor = executor;
    this.activity = activity;
    this.events = events;
    this.locale = locale;
  }

  @Override
  public void share(String subject, String text, long winningScore,
                    ShareTarget imageTarget, ShareTarget textTarget, Runnable afterDispatch) {
    try {
      ShareRunnable task = new ShareRunnable(this, subject, text, afterDispatch);
      // runOnUiThread lets share() be called from any thread; any exception while building or
      // posting the task is caught, so share() returns normally.
      activity.runOnUiThread(task);
    } catch (Exception ex) {
      ex.getMessage();
    }
  }
}
