/*
 * Keeps the tag and the caught exception as given, null included; the type is always EXCEPTION,
 * ordinal 29.
 */
package events;

/**
 * An error caught under the given tag.
 */
public final class ExceptionEvent extends BaseGameEvent {
    public final String tag;
    public final Exception exception;

    public ExceptionEvent(String tag, Exception exception) {
        super(EventType.EXCEPTION);
        this.tag = tag;
        this.exception = exception;
    }
}
