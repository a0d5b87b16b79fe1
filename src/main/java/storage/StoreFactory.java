package storage;

/**
 * The store as the input module provides it.
 */
public class StoreFactory implements Store {
}
