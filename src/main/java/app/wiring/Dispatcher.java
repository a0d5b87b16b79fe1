/*
 * One-method contract through which callers post a Runnable to the implementer.
 */
package app.wiring;

public interface Dispatcher {
    void post(Runnable runnable);

}
