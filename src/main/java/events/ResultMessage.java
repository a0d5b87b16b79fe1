package events;

/**
 * Message about a result.
 */
public final class ResultMessage extends Message {
}
