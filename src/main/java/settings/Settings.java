package settings;

/**
 * Module with no members. The launcher passes three of them to the component.
 */
public class Settings {
}
