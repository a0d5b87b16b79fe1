/*
 * Stores the id as given; the type is always ACHIEVEMENT_UNLOCKED, ordinal 71.
 */
package events;

/**
 * An achievement was unlocked: the one with the given id.
 */
public final class AchievementEvent extends BaseGameEvent {
    public final String id;

    public AchievementEvent(String id) {
        super(EventType.ACHIEVEMENT_UNLOCKED);
        this.id = id;
    }
}
