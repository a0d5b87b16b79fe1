/*
 * Wraps one immutable int starting count.
 */
package content;

/** A count, from its starting value. */
public final class Counter {
    public final int value;

    public Counter(int value) {
        this.value = value;
    }
}
