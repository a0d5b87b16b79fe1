package b7;

import java.util.HashMap;

/**
 * A mutable hash map with the given initial capacity.
 */
public class o<K, V> extends HashMap<K, V> implements d_2<K, V> {
    public o(int initialCapacity) {
        super(initialCapacity);
    }
}
