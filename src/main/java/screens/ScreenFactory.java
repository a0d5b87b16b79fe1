package screens;

/**
 * Makes a screen of the app. Only its type is named so far (SwitchProvider passes one through).
 */
public interface ScreenFactory {
}
