/*
 * Anything loaded goes behind this interface; get returns it as a plain Object, so a caller casts
 * it to the type it expects.
 */
package a3;

/** A loaded resource, such as a drawable or a bitmap. */
public interface Resource {
    Object get();
}
