package events;

/**
 * The application's game-event bus, bound as the {@link EventSource} of game events
 * (app/wiring/ServiceBindingProvider kind 0 passes it through).
 */
public class EventRouter extends EventSource<BaseGameEvent> {
}
