package views;

/**
 * What the app's screens share. Only its type is named so far (the tutorial slides take one).
 */
public class ScreenShell {
}
