package logging;

/**
 * Shared, mutable logging settings: lines below level are dropped. Loggers read it on every call,
 * so a change applies to loggers already made.
 */
public class LoggerConfig {
    /**
     * DEBUG is the lowest level, so by default no line is dropped.
     */
    public LogLevel level = LogLevel.DEBUG;
}
