package modules;

/**
 * Module with no members; the providers only check it for null.
 */
public class ServiceModule {
}
