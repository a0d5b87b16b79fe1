package dialogs;

/**
 * A dialog factory that DialogFactoryProvider kind 0 hands on unchanged; nothing in the app makes
 * or reads one.
 */
public interface DialogFactory {
}
