package app.audio;

/**
 * The holder of the current game settings under this package's name (LinkHandlerDeps.sync). The
 * settings holder types of the other packages are meant to extend it, so one holder serves all
 * their callers.
 */
public interface Audio {
}
