/*
 * Each instance owns one Dispatcher, created with it, that routes events by string key to
 * consumers registered earlier; keys are free-form and events untyped.
 */
package game;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The activity's game-services source: the launcher checks it on start and stop and forwards
 * activity results to its dispatcher under the key "onActivityResult". moves.ChessMoveSource (the
 * Google platforms) and moves.EngineMoveSource (every other platform) are the two kinds of it.
 */
public class ChessMoveSource {
    public final Dispatcher dispatcher = new Dispatcher();

    /** Hands each dispatched event to the listeners of its key, in the order they were added. */
    public static final class Dispatcher {
        private final Map<String, List<Consumer<Object>>> listeners = new ConcurrentHashMap<>();

        public void addListener(String key, Consumer<Object> listener) {
            // Creates a key's list on first use; computeIfAbsent is atomic on a ConcurrentHashMap,
            // so two threads never build two lists for one key.
            listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
        }

        public void dispatch(String key, Object event) {
            List<Consumer<Object>> keyListeners = listeners.get(key);
            // An event whose key has no listeners is dropped without notice.
            if (keyListeners != null) {
                // A copy-on-write list, so a listener added during a dispatch receives only later
                // events.
                for (Consumer<Object> listener : keyListeners) {
                    listener.accept(event);
                }
            }
        }
    }
}
