package resolver;

/**
 * Module with no members, created by the launcher.
 */
public class Resolver {
}
