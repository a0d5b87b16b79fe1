package events;

/**
 * An achievement was unlocked.
 */
public final class AchievementEvent extends BaseGameEvent {
    public AchievementEvent() {
        super(EventType.ACHIEVEMENT_UNLOCKED);
    }
}
