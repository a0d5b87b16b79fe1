// Stand-in for the store's in-app review service (Play's in-app review is not served here and no
// store can be reached). Asking for a review shows nothing, which the real service may also decide
// to do; it reports nothing back.
package app.sync;

public class SyncNotifier {
  public void requestReview() {
  }
}
