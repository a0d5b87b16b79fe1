package app.logging;

/**
 * The logger under this package's name; its methods come from logging.Logger.
 */
public interface Logger extends logging.Logger {
}
