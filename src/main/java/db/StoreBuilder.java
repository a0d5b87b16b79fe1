package db;

import storage.Store;

/**
 * The store as the base module provides it.
 */
public class StoreBuilder implements Store {
}
