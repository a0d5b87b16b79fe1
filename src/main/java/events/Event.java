package events;

/**
 * Anything posted on an {@link EventSource}. The other event packages ({@code event},
 * {@code app.events}) extend this type, so one bus carries all of them.
 */
public interface Event {
}
