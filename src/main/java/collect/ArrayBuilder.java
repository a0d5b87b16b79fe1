/*
 * Growth rule for the backing arrays of lists under construction.
 */
package collect;

/**
 * Growing of the arrays that lists are built in.
 */
public final class ArrayBuilder {

  public static final class Capacity {

    /**
     * A new length of at least minCapacity: about one and a half times oldCapacity, or the next
     * power of two from minCapacity when that is more.
     */
    public static int expand(int oldCapacity, int minCapacity) {
      // Example: old 10 gives 10 + 5 + 1 = 16. If 40 are needed, highestOneBit(39) is 32 and the
      // result is 64; a need of exactly 64 also gives 64.
      int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
      if (newCapacity < minCapacity) {
        newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
      }
      // A result past Integer.MAX_VALUE wraps negative, for example when highestOneBit gives 2^30
      // and is doubled, and is capped to Integer.MAX_VALUE.
      return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
  }
}
