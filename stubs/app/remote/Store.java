// Stand-in for a remote-config store (a Firebase Remote Config piece, not served by the
// registries here). No network: no value is ever fetched and no defaults are set, so every key
// reads as a static value (status 0), and refresh() fails.
package app.remote;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.lookup.Lookup;
import app.tasks.Task;

public final class Store {
    /** Where settings changes run. */
    public final Executor changes = MoreExecutors.directExecutor();
    public volatile Config config;

    public Entry get(String key) {
        return new Lookup("", Lookup.STATIC);
    }

    /** Asks for fresh values at most every minimumIntervalSeconds; here it always fails. */
    public Task<Void> refresh(long minimumIntervalSeconds) {
        Task<Void> task = new Task<>();
        task.fail(new IOException("Remote settings cannot be fetched: no network"));
        return task;
    }
}
