package app.config;

/**
 * The app's configuration value, read through a ConfigSource.
 */
public class Config {
}
