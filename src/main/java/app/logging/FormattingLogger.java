/*
 * Passes the tag and config straight to the parent constructor and adds nothing, so one instance
 * serves as both logger types.
 */
package app.logging;

import logging.LoggerConfig;

/**
 * The formatting logger under this package's name; its methods come from
 * logging.FormattingLogger.
 */
public class FormattingLogger extends logging.FormattingLogger implements Logger {
    public FormattingLogger(String tag, LoggerConfig config) {
        super(tag, config);
    }
}
