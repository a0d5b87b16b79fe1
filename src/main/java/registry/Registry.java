package registry;

/**
 * Module with no members, created by the launcher; board code also names it as Registry of
 * MoveHandler.
 */
public class Registry<T> {
}
