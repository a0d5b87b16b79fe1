// Stand-in for the task library's Task (a Play services piece, not served by the registries
// here): work that finishes later, with its outcome. A failure listener added after the failure is
// told at once.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task<T> {
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean done;
    private Exception failure;

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        Exception failed;
        synchronized (this) {
            if (!done) {
                failureListeners.add(listener);
                return this;
            }
            failed = failure;
        }
        if (failed != null) {
            // The listener runs at once on the calling thread here, whereas the Play services Task
            // posts it to the main thread.
            listener.onFailure(failed);
        }
        return this;
    }

    public void complete(T value) {
        synchronized (this) {
            done = true;
            failureListeners.clear();
        }
    }

    public void fail(Exception e) {
        List<OnFailureListener> listeners;
        synchronized (this) {
            done = true;
            failure = e;
            listeners = new ArrayList<>(failureListeners);
            failureListeners.clear();
        }
        for (OnFailureListener listener : listeners) {
            listener.onFailure(e);
        }
    }
}
