package events;

/**
 * Base of the messages posted on the message bus ({@code EventSource<Message>}), apart from the
 * game events. It also stands for {@code app.events.Message}.
 */
public abstract class Message implements Event, app.events.Message {
}
