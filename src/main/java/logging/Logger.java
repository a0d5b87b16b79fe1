/*
 * Logging contract at three levels; implementations decide which lines are written and how they
 * are formatted.
 */
package logging;

/**
 * A named logger. Messages are printf-style formats followed by their arguments.
 */
public interface Logger {
    void debug(String format, Object... args);

    void info(String format, Object... args);

    void error(String format, Object... args);
}
