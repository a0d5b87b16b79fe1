package app.context;

/**
 * The app-context module under the name ValueProvider and ExecutorFactory cast to; see
 * core.AppContext.
 */
public class AppContext extends services.AppContext {
}
