package i18n;

/**
 * The texts of the app in the device's language; StatusTextProvider is handed it.
 */
public class Localizer {
}
