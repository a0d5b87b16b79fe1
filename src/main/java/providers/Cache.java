package providers;

/**
 * Module with no members, created by the launcher.
 */
public class Cache {
}
