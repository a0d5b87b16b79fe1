package controls;

/**
 * A control scheme that ModuleBindingProvider kind 3 hands on unchanged; nothing in the app makes
 * or reads one.
 */
public interface ControlScheme {
}
