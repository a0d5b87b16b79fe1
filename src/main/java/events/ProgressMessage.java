package events;

/**
 * Message about progress of a running task.
 */
public final class ProgressMessage extends Message {
}
