package core;

/**
 * The app-context module. The other names of this module (services., app.context. and
 * appcontext.AppContext) extend it, so the launcher's one instance serves every provider that
 * casts to any of them.
 */
public class AppContext {
}
