// Stand-in for a remote-config store (a Firebase Remote Config piece, not served by the
// registries here). No network: no value is ever fetched and no defaults are set, so every key
// reads as a static value (status 0), and refresh() fails. Only a test may set a value in values:
// that key then reads as a fetched one.
package app.remote;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.lookup.Lookup;
import app.tasks.Task;

public final class Store {
    /** Where settings changes run. */
    public final Executor changes = MoreExecutors.directExecutor();
    public volatile Config config;
    /** Values as if fetched, by key; empty unless a test sets one. */
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public Entry get(String key) {
        String value = values.get(key);
        return value == null ? new Lookup("", Lookup.STATIC) : new Lookup(value, Lookup.REMOTE);
    }

    /** Asks for fresh values at most every minimumIntervalSeconds; here it always fails. */
    public Task<Void> refresh(long minimumIntervalSeconds) {
        Task<Void> task = new Task<>();
        task.fail(new IOException("Remote settings cannot be fetched: no network"));
        return task;
    }
}
