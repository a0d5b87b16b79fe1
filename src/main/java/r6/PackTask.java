/*
 * One call, run, which returns an untyped result.
 */
package r6;

/** A piece of work that gives a result (null when there is none). */
public interface PackTask {
    Object run();
}
