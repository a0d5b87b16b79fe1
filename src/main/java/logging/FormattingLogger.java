/*
 * Logger that filters by level and formats lazily: every public method funnels into write with its
 * level, which compares it against the shared config's current level before any formatting work.
 */
package logging;

import android.util.Log;

/**
 * Formats each message with String.format and writes it to android.util.Log under the tag, unless
 * its level is below the config's level. A message without arguments is written as is.
 */
public class FormattingLogger implements logs.Logger {
    public final String tag;
    public final LoggerConfig config;

    public FormattingLogger(String tag, LoggerConfig config) {
        this.tag = tag;
        this.config = config;
    }

    /** Writes at INFO level. */
    public void log(String format, Object... args) {
        write(LogLevel.INFO, format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        write(LogLevel.DEBUG, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        write(LogLevel.INFO, format, args);
    }

    public void warn(String format, Object... args) {
        write(LogLevel.WARN, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        write(LogLevel.ERROR, format, args);
    }

    private void write(LogLevel level, String format, Object[] args) {
        // Enum order decides; with config at WARN, an info call gives INFO.compareTo(WARN) < 0 and
        // is dropped.
        if (level.compareTo(config.level) < 0) {
            return;
        }
        // Skipping String.format when there are no arguments keeps a literal % in the text from
        // being read as a conversion.
        String message = args.length == 0 ? format : String.format(format, args);
        Log.println(level.priority, tag, message);
    }
}
