// Stand-in for the store's instant-app install prompt (not served here, and there is no store to
// install from). Each request is recorded, in order, with what the app passed; no prompt is shown
// and no result comes back.
package app.launch;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Launcher {
  /** The install prompts asked for, oldest first. */
  public static final List<Request> requests = new CopyOnWriteArrayList<>();

  private Launcher() {
  }

  /** Asks for the install prompt; the intent is what to start once the app is installed. */
  public static void start(Activity activity, Intent postInstallIntent, int requestCode,
      String referrer) {
    requests.add(new Request(activity, postInstallIntent, requestCode, referrer));
  }

  /** One install prompt request. */
  public static final class Request {
    public final Activity activity;
    public final Intent postInstallIntent;
    public final int requestCode;
    public final String referrer;

    Request(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
      this.activity = activity;
      this.postInstallIntent = postInstallIntent;
      this.requestCode = requestCode;
      this.referrer = referrer;
    }
  }
}
