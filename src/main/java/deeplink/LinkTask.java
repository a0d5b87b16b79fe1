/*
 * Holds an already completed deep-link result: either success with a possibly null link, or a
 * failure. Both add methods check the stored failure, so only one kind of listener ever fires, and
 * each returns this for chaining.
 */
package deeplink;

import android.app.Activity;
import android.net.Uri;

/**
 * The finished result of resolving a deep link: either a link (null when the intent carried none)
 * or the failure. Listeners added after the result is known are called with it.
 */
public final class LinkTask {
    public interface OnSuccessListener {
        void onSuccess(Uri link);
    }

    public interface OnFailureListener {
        void onFailure(Exception exception);
    }

    public final Uri link;
    public final Exception failure;

    /**
     * success(null) leaves both fields null and still counts as success, because only a non-null
     * failure marks a failure.
     */
    private LinkTask(Uri link, Exception failure) {
        this.link = link;
        this.failure = failure;
    }

    public static LinkTask success(Uri link) {
        return new LinkTask(link, null);
    }

    public static LinkTask failure(Exception failure) {
        return new LinkTask(null, failure);
    }

    /** Calls the listener on the activity's UI thread if the link was resolved. */
    public LinkTask addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        if (failure == null) {
            // runOnUiThread runs the listener at once when already on the UI thread and posts it
            // otherwise; the failure listener below runs on the caller's thread.
            activity.runOnUiThread(() -> listener.onSuccess(link));
        }
        return this;
    }

    /** Calls the listener at once if resolving failed. */
    public LinkTask addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
