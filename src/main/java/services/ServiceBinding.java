package services;

/**
 * A service binding that ModuleBindingProvider kind 2 hands on unchanged; nothing in the app makes or
 * reads one.
 */
public interface ServiceBinding {
}
