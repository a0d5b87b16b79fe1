/*
 * Immutable update carrying one value, read back through getValue; null is allowed.
 */
package m4;

/** An update carrying one value. */
public final class ValueUpdate {
    private final Object value;

    public ValueUpdate(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
