package appcontext;

/**
 * The app-context module as the launcher creates it. It is also every other AppContext module
 * (app.context., services., core.), so one instance serves all of their providers.
 */
public class AppContext extends app.context.AppContext {
}
