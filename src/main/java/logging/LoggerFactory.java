/*
 * Hands out a new logger on each call, all sharing one config; e.g. EventMonitor.class gives the
 * tag "EventMonitor".
 */
package logging;

/**
 * Makes a logger tagged with a class's simple name; every logger shares this factory's config.
 */
public class LoggerFactory {
    public final LoggerConfig config;

    public LoggerFactory(LoggerConfig config) {
        this.config = config;
    }

    public DefaultLogger getLogger(Class<?> type) {
        // Not cached: two calls for one class give two loggers.
        return new DefaultLogger(type.getSimpleName(), config);
    }

    /** Same as getLogger. */
    public DefaultLogger create(Class<?> type) {
        return getLogger(type);
    }
}
