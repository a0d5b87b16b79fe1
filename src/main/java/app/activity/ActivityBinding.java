/*
 * A mutable holder: the field is replaced, not the holder.
 */
package app.activity;

import android.app.Activity;

/**
 * Holds the current activity. The launcher sets it again when a new activity takes over.
 */
public class ActivityBinding implements id.ActivityBinding {
    /**
     * Volatile, so a new activity set on one thread is seen on others.
     */
    public volatile Activity activity;

    public ActivityBinding(Activity activity) {
        this.activity = activity;
    }
}
