/*
 * Stores the name as given; the type is always NAMED, ordinal 40.
 */
package events;

/**
 * A UI event about the thing with the given name.
 */
public final class NamedEvent extends BaseGameEvent {
    public final String name;

    public NamedEvent(String name) {
        super(EventType.NAMED);
        this.name = name;
    }
}
