package services;

/**
 * The app-context module under the name PlatformProvider casts to; see core.AppContext.
 */
public class AppContext extends core.AppContext {
}
