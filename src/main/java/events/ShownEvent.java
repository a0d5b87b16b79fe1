/*
 * Stores the label as given; the type is always SHOWN, ordinal 48.
 */
package events;

/**
 * Something was shown to the player: the label names what.
 */
public final class ShownEvent extends BaseGameEvent {
    public final String label;

    public ShownEvent(String label) {
        super(EventType.SHOWN);
        this.label = label;
    }
}
