/*
 * A single-method callback that receives each m4.ValueUpdate through onUpdate.
 */
package u4;

/** Hears updates. */
public interface UpdateListener {
    void onUpdate(m4.ValueUpdate update);
}
