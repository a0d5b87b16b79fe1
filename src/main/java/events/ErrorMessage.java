package events;

/**
 * Message about an error.
 */
public final class ErrorMessage extends Message {
}
