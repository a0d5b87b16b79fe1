/*
 * Holds a single size value, fixed when constructed.
 */
package pool;

/**
 * Module created by the launcher with a size of 13.
 */
public class Pool {
    public final int size;

    public Pool(int size) {
        this.size = size;
    }
}
