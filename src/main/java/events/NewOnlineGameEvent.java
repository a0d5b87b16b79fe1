/*
 * Stores the count as given, with no range check; the type is always NEW_ONLINE_GAME, ordinal 20.
 */
package events;

/**
 * An online game started; autoMatchCount is the number of automatically matched opponents.
 */
public final class NewOnlineGameEvent extends BaseGameEvent {
    public final int autoMatchCount;

    public NewOnlineGameEvent(int autoMatchCount) {
        super(EventType.NEW_ONLINE_GAME);
        this.autoMatchCount = autoMatchCount;
    }
}
