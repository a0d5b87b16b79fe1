package dialogs;

/**
 * A dialog's view model that DialogFactoryProvider's other kind hands on unchanged; nothing in the
 * repo makes or reads one.
 */
public interface ViewModel {
}
