// Stand-in for the store's in-app review service (Play's in-app review is not served here and no
// store can be reached). Asking for a review is logged and shows nothing, which the real service
// may also decide to do; it reports nothing back.
package app.sync;

import android.util.Log;

public class SyncNotifier {
  public void requestReview() {
    Log.i("SyncNotifier", "In-app review requested");
  }
}
