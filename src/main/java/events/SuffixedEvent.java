/*
 * Stores the suffix as given; the type is always SUFFIXED, ordinal 39.
 */
package events;

/**
 * A UI event whose name ends with the given suffix.
 */
public final class SuffixedEvent extends BaseGameEvent {
    public final String suffix;

    public SuffixedEvent(String suffix) {
        super(EventType.SUFFIXED);
        this.suffix = suffix;
    }
}
