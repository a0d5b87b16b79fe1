package app.runtime;

/**
 * Module with no members; ExecutorFactory's thread-pool binding only checks it for null.
 */
public class Context {
}
