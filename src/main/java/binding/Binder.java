package binding;

/**
 * Module with no members, created by the launcher.
 */
public class Binder {
}
