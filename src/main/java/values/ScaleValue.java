/*
 * An immutable float wrapper; the value is stored without any range check.
 */
package values;

/** A scale factor; 1 leaves sizes as they are. */
public final class ScaleValue {
    public final float value;

    public ScaleValue(float value) {
        this.value = value;
    }
}
