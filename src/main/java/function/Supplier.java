/*
 * Untyped, so callers cast the returned Object to what they expect.
 */
package function;

/**
 * Gives a value when asked, e.g. the action a command runs or the actor it runs on.
 */
public interface Supplier {
    Object get();
}
