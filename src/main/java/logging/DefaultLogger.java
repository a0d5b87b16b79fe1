/*
 * Adds nothing to its parent's behaviour; it passes the tag and shared config straight to
 * app.logging.FormattingLogger.
 */
package logging;

/**
 * The logger that LoggerFactory hands out. It is both kinds of FormattingLogger (this package's
 * and app.logging's), so callers of either package may cast it.
 */
public class DefaultLogger extends app.logging.FormattingLogger {
    public DefaultLogger(String tag, LoggerConfig config) {
        super(tag, config);
    }
}
