package clipboard;

/**
 * The clipboard handed to the UI's state holder (viewmodel.ViewState). No caller uses a member of
 * it, so it has none.
 */
public class Clipboard {
}
