package app.context;

/**
 * The current screen under this package's name, as held in LinkHandlerDeps.analytics. The screen
 * types of the other packages are meant to extend it, so one list source serves all their callers.
 */
public interface ScreenContext {
}
