/*
 * A map of one fixed entry built on AbstractMap, which derives get, containsKey, size, equals and
 * hashCode from the single entry set.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * An unmodifiable map of one entry. The value may be null (an analytics parameter that has no
 * value), which Guava's immutable maps refuse.
 */
public final class SingleEntryMap<K, V> extends AbstractMap<K, V> {
    private final Set<Entry<K, V>> entries;

    public SingleEntryMap(K key, V value) {
        // The singleton set and SimpleImmutableEntry reject removal and setValue, and
        // AbstractMap's put throws, so the map cannot change.
        entries = Collections.singleton(new SimpleImmutableEntry<>(key, value));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries;
    }
}
