package routing;

/**
 * Module with no members, created by the launcher.
 */
public class Router implements app.wiring.Router {
}
