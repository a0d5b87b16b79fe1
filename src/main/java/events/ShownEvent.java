package events;

/**
 * Something was shown to the player.
 */
public final class ShownEvent extends BaseGameEvent {
    public ShownEvent() {
        super(EventType.SHOWN);
    }
}
