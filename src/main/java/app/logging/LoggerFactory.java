/*
 * A thin subclass: the config goes straight to the parent constructor, and all logger creation is
 * inherited unchanged.
 */
package app.logging;

import logging.LoggerConfig;

/**
 * The logger factory under this package's name. Its loggers (logging.DefaultLogger) are
 * app.logging.Logger too, and an instance of it also serves callers of logging.LoggerFactory, so
 * the app binds one of these for both.
 */
public class LoggerFactory extends logging.LoggerFactory {
    public LoggerFactory(LoggerConfig config) {
        super(config);
    }
}
