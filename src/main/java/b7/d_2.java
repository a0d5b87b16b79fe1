package b7;

import java.util.Map;

/**
 * A map from keys to values; b7.o is the one made in the app.
 */
public interface d_2<K, V> extends Map<K, V> {
}
