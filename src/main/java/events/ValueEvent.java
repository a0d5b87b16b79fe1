/*
 * Stores the label and value as given; the type is always VALUE, ordinal 27.
 */
package events;

/**
 * A labelled value.
 */
public final class ValueEvent extends BaseGameEvent {
    public final String label;
    public final long value;

    public ValueEvent(String label, long value) {
        super(EventType.VALUE);
        this.label = label;
        this.value = value;
    }
}
